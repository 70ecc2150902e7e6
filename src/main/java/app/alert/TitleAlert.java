/*
 * An alert state that carries only a title string resource id and is compared by that id.
 * ErrorState uses it when a FolderError occurs.
 */
package app.alert;

import app.state.AlertState;

public final class TitleAlert extends AlertState {
    public final int titleResId;

    public TitleAlert(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleAlert)) return false;

        TitleAlert otherAlert = (TitleAlert) other;
        if (titleResId != otherAlert.titleResId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, which keeps it consistent with equals.
        int result = titleResId;
        return result;
    }

    @Override
    public final String toString() {
        return "Permission(titleResId=" + titleResId + ")";
    }
}
