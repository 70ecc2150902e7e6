/*
 * Shared load-failure instances for the image screens: a connection error for one image, a
 * permission alert, and server and generic errors for listing images. Each one pairs a title with
 * a message, except the permission case, which carries a title only.
 */
package app.alert;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.dialog.Alert;

public final class ImagesLoadFailure extends LoadFailure {
    public static final ImagesLoadFailure loadImageError = new ImagesLoadFailure(
            new MessageAlert(R.string.dialog_title_failed_to_load_image, R.string.dialog_message_error_connection)
    );
    public static final ImagesLoadFailure loadFoldersPermissionError = new ImagesLoadFailure(
            new PermissionAlert(R.string.dialog_title_failed_to_load_images)
    );
    public static final ImagesLoadFailure loadImagesServerError = new ImagesLoadFailure(
            new MessageAlert(R.string.dialog_title_failed_to_load_images, R.string.dialog_message_error_server)
    );
    /**
     * This has the same title as loadImagesServerError; only the message id differs, so their
     * alerts are not equal.
     */
    public static final ImagesLoadFailure loadImagesError = new ImagesLoadFailure(
            new MessageAlert(R.string.dialog_title_failed_to_load_images, R.string.dialog_message_error_load_images)
    );

    public ImagesLoadFailure(Alert alert) {
        super(alert);
    }
}
