/*
 * An alert that carries only a title string resource id and is compared by that id alone.
 */
package app.alert;

import app.dialog.Alert;

public final class PermissionAlert extends Alert {
    public final int titleResId;

    public PermissionAlert(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionAlert)) return false;

        PermissionAlert otherAlert = (PermissionAlert) other;
        if (titleResId != otherAlert.titleResId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // With a single field, the hash is the id itself, so equal alerts always hash alike.
        int result = titleResId;
        return result;
    }

    @Override
    public final String toString() {
        return "Permission(titleResId=" + titleResId + ")";
    }
}
