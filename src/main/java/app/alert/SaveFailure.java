/*
 * Shared failures for saving an image, all under the save title: a connection message, a
 * title-only permission alert, and an image-unavailable message.
 */
package app.alert;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.dialog.Alert;

public final class SaveFailure extends ActionFailure {
    public static final SaveFailure saveConnectionError = new SaveFailure(
            new MessageAlert(R.string.dialog_title_failed_to_save, R.string.dialog_message_error_connection)
    );
    /**
     * PermissionAlert holds no message id, so this failure shows only the title.
     */
    public static final SaveFailure saveFailedPermissionError = new SaveFailure(
            new PermissionAlert(R.string.dialog_title_failed_to_save)
    );
    public static final SaveFailure saveImageUnavailableError = new SaveFailure(
            new MessageAlert(R.string.dialog_title_failed_to_save, R.string.dialog_message_error_image_unavailable)
    );

    public SaveFailure(Alert alert) {
        super(alert);
    }
}
