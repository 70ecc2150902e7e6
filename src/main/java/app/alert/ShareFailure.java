/*
 * Shared failures for sharing an image, all under the share title. shareNoAppError and
 * shareNoAppFallbackError are distinct instances whose alerts are equal, so only an identity check
 * tells the two apart.
 */
package app.alert;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.dialog.Alert;

public final class ShareFailure extends ActionFailure {
    public static final ShareFailure shareConnectionError = new ShareFailure(
            new MessageAlert(R.string.dialog_title_failed_to_share, R.string.dialog_message_error_connection)
    );
    public static final ShareFailure shareNoAppError = new ShareFailure(
            new MessageAlert(R.string.dialog_title_failed_to_share, R.string.dialog_message_error_no_available_app)
    );
    public static final ShareFailure shareNoAppFallbackError = new ShareFailure(
            new MessageAlert(R.string.dialog_title_failed_to_share, R.string.dialog_message_error_no_available_app)
    );

    public ShareFailure(Alert alert) {
        super(alert);
    }
}
