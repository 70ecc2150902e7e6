/*
 * The single shared failure for sharing when no app is available; its alert equals
 * ShareFailure.shareNoAppError's alert under MessageAlert.equals.
 */
package app.alert;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.dialog.Alert;

public final class ShareNoAppFailure extends ActionFailure {
    public static final ShareNoAppFailure shareNoAppError = new ShareNoAppFailure(
            new MessageAlert(R.string.dialog_title_failed_to_share, R.string.dialog_message_error_no_available_app)
    );

    public ShareNoAppFailure(Alert alert) {
        super(alert);
    }
}
