/*
 * Abstract base for loading failures; each one carries a single alert to show.
 */
package app.alert;

import app.dialog.Alert;

public abstract class LoadFailure extends AlertHolder {
    public LoadFailure(Alert alert) {
        super(alert);
    }
}
