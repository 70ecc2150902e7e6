/*
 * Shared failure instances for using an image in another app, each holding a message alert under
 * the same title. noAvailableAppError and noAvailableAppFallbackError are distinct objects with
 * equal alerts. An identity check tells them apart, while MessageAlert.equals treats their alerts
 * as the same.
 */
package app.alert;

import app.dialog.Alert;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ExternalAppFailure extends ActionFailure {
    public static final ExternalAppFailure connectionError = new ExternalAppFailure(
            new MessageAlert(R.string.dialog_title_failed_to_use_in_another_app, R.string.dialog_message_error_connection)
    );
    public static final ExternalAppFailure noAvailableAppError = new ExternalAppFailure(
            new MessageAlert(R.string.dialog_title_failed_to_use_in_another_app, R.string.dialog_message_error_no_available_app)
    );
    public static final ExternalAppFailure noAvailableAppFallbackError = new ExternalAppFailure(
            new MessageAlert(R.string.dialog_title_failed_to_use_in_another_app, R.string.dialog_message_error_no_available_app)
    );

    public ExternalAppFailure(Alert alert) {
        super(alert);
    }
}
