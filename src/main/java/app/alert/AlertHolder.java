/*
 * Base for failure holders; the alert is public, final and set once.
 */
package app.alert;

import app.dialog.Alert;

public abstract class AlertHolder {
    public final Alert alert;

    public AlertHolder(Alert alert) {
        this.alert = alert;
    }
}
