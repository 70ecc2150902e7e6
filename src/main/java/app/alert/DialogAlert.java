/*
 * An alert state made of a title and a message string resource id, compared by value, so two
 * instances with the same two ids are equal.
 */
package app.alert;

import app.state.AlertState;

public final class DialogAlert extends AlertState {
    public final int titleResId;
    public final int messageResId;

    public DialogAlert(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogAlert)) return false;

        DialogAlert otherAlert = (DialogAlert) other;
        if (titleResId != otherAlert.titleResId) return false;
        if (messageResId != otherAlert.messageResId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier hash over both ids. For example, title 2 and message 3
        // give 31 * 2 + 3 = 65. Equal alerts always hash alike because equals compares just these
        // ids.
        int result = titleResId;
        result = 31 * result + messageResId;
        return result;
    }

    @Override
    public final String toString() {
        return "Alert(titleResId=" + titleResId + ", messageResId=" + messageResId + ")";
    }
}
