/*
 * Chooses the alert state to show from an operation code and the throwable it failed with. The
 * constructor hands the throwable to the base event and then fills the final state field once. The
 * result is one of three things: a DialogAlert with a title and a message, a TitleAlert with a
 * title only (for a FolderError in the folder and image cases), or the shared NoneState.NONE for
 * codes that show nothing.
 */
package app.alert;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.network.error.CropException;
import app.network.error.FolderError;
import app.network.error.NameTakenError;
import app.network.error.NoAppError;
import app.failure.FailureEvent;
import app.state.AlertState;

public final class ErrorState extends FailureEvent {
    /**
     * This field is never left unset, because each switch branch assigns it exactly once, as a
     * final field requires.
     */
    public final AlertState state;

    public ErrorState(int id, Throwable throwable) {
        super(throwable);
        kb1.h("throwable", throwable);

        // Codes 4, 5, 7, 8, 9 and 11 show nothing. Any code that is not listed, such as 0, 12 or a
        // negative number, is handled as a failure to choose an image.
        switch (id){
            case 1:
                // Folder creation: a FolderError gets the title alone, a NameTakenError gets the
                // name-taken message, and any other throwable gets the unknown-error message.
                state = throwable instanceof FolderError
                        ? new TitleAlert(R.string.dialog_title_failed_to_create_folder)
                        : throwable instanceof NameTakenError
                                ? new DialogAlert(R.string.dialog_title_failed_to_create_folder, R.string.dialog_message_error_name_already_taken)
                                : new DialogAlert(R.string.dialog_title_failed_to_create_folder, R.string.dialog_message_error_unknown);
                break;
            case 2:
                // Image loading: only a CropException is reported as the image being unavailable.
                state = throwable instanceof CropException
                        ? new DialogAlert(R.string.dialog_title_failed_to_load_image, R.string.dialog_message_error_image_unavailable)
                        : new DialogAlert(R.string.dialog_title_failed_to_load_image, R.string.dialog_message_error_unknown);
                break;
            case 3:
                // Folder listing: a FolderError shows the title alone, and anything else adds the
                // folder-loading message.
                if (throwable instanceof FolderError) {
                    state = new TitleAlert(R.string.dialog_title_failed_to_load_folders);
                }else {
                    state = new DialogAlert(
                            R.string.dialog_title_failed_to_load_folders,
                            R.string.dialog_message_error_load_folders);
                }

                break;
            case 4:
                state = NoneState.NONE;
                break;
            case 5:
                state = NoneState.NONE;
                break;
            case 6:
                // Opening in a browser: a NoAppError reports that no app is available, and
                // anything else gets the unknown error.
                state = throwable instanceof NoAppError
                        ? new DialogAlert(R.string.dialog_title_failed_to_open_in_browser, R.string.dialog_message_error_no_available_app)
                        : new DialogAlert(R.string.dialog_title_failed_to_open_in_browser, R.string.dialog_message_error_unknown);
                break;
            case 7:
                state = NoneState.NONE;
                break;
            case 8:
                state = NoneState.NONE;
                break;
            case 9:
                state = NoneState.NONE;
                break;
            case 10:
                // Image listing follows code 3: a FolderError shows only the title.
                state = throwable instanceof FolderError
                        ? new TitleAlert(R.string.dialog_title_failed_to_load_images)
                        : new DialogAlert(R.string.dialog_title_failed_to_load_images, R.string.dialog_message_error_load_images);
                break;

            case 11:
                state = NoneState.NONE;
                break;

            default:
                // A NoAppError reports that no app is available, and any other throwable gets the
                // unknown error.
                state = throwable instanceof NoAppError
                        ? new DialogAlert(R.string.dialog_title_failed_to_choose_image, R.string.dialog_message_error_no_available_app)
                        : new DialogAlert(R.string.dialog_title_failed_to_choose_image, R.string.dialog_message_error_unknown);
                break;
        }
    }
}
