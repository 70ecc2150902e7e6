/*
 * An alert made of a title and a message string resource id, compared by value. Its equals and
 * hashCode follow DialogAlert's, but it extends Alert instead, and since both classes are final
 * and each checks its own type, the two never compare equal.
 */
package app.alert;

import app.dialog.Alert;

public final class MessageAlert extends Alert {
    public final int titleResId;
    public final int messageResId;

    public MessageAlert(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageAlert)) return false;

        MessageAlert otherAlert = (MessageAlert) other;
        if (titleResId != otherAlert.titleResId) return false;
        if (messageResId != otherAlert.messageResId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title 10 and message 4 hash to 31 * 10 + 4 = 314, and equal alerts hash alike.
        int result = titleResId;
        result = 31 * result + messageResId;
        return result;
    }

    @Override
    public final String toString() {
        return "Alert(titleResId=" + titleResId + ", messageResId=" + messageResId + ")";
    }
}
