/*
 * Abstract base for failures of user actions; each one carries a single alert.
 */
package app.alert;

import app.dialog.Alert;

public abstract class ActionFailure extends AlertHolder {
    public ActionFailure(Alert alert) {
        super(alert);
    }
}
