/*
 * Checks the alert that ErrorState picks in its constructor from an operation id and a throwable,
 * read from its state field. For some ids the throwable's type chooses between a title-only alert
 * and a dialog with a specific or generic message. Other ids give NoneState.NONE, and ids outside
 * the named cases fall back to the choose-image dialog. A null throwable is refused.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.network.error.CropException;
import app.network.error.FolderError;
import app.network.error.NameTakenError;
import app.network.error.NoAppError;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

/** The alert a failure shows depends on the operation id and the type of the throwable. */
public class ErrorStateTest {

    @Test
    public void createFolderFailuresTellTheCauseApart() {
        // For id 1, a FolderError gives only a title, a NameTakenError adds its own message, and
        // any other throwable gets the unknown-error message.
        assertEquals(new TitleAlert(R.string.dialog_title_failed_to_create_folder), new ErrorState(1, new FolderError()).state);
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_create_folder, R.string.dialog_message_error_name_already_taken),
                new ErrorState(1, new NameTakenError()).state);
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_create_folder, R.string.dialog_message_error_unknown),
                new ErrorState(1, new RuntimeException()).state);
    }

    @Test
    public void loadFailuresShowTheirOwnMessages() {
        // Id 2 with a CropException, whatever its cause, gives the image-unavailable dialog. Id 3
        // takes the folder-load message even for a plain RuntimeException.
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_load_image, R.string.dialog_message_error_image_unavailable),
                new ErrorState(2, new CropException(new RuntimeException())).state);
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_load_folders, R.string.dialog_message_error_load_folders),
                new ErrorState(3, new RuntimeException()).state);
        assertEquals(new TitleAlert(R.string.dialog_title_failed_to_load_images), new ErrorState(10, new FolderError()).state);
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_open_in_browser, R.string.dialog_message_error_no_available_app),
                new ErrorState(6, new NoAppError()).state);
    }

    @Test
    public void silentIdsShowNothingAndUnknownIdsFallToChooseImage() {
        // assertSame, not assertEquals: each of these ids must yield the shared NONE instance
        // itself.
        for (int id : new int[] {4, 5, 7, 8, 9, 11}) {
            assertSame(NoneState.NONE, new ErrorState(id, new RuntimeException()).state);
        }
        // Ids 12 and 0 fall outside the cases above, so both get the choose-image title, while the
        // message still follows the throwable's type.
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_choose_image, R.string.dialog_message_error_no_available_app),
                new ErrorState(12, new NoAppError()).state);
        assertEquals(new DialogAlert(R.string.dialog_title_failed_to_choose_image, R.string.dialog_message_error_unknown),
                new ErrorState(0, new RuntimeException()).state);
    }

    @Test(expected = NullPointerException.class)
    public void aMissingThrowableIsRefused() {
        // Construction itself throws NullPointerException, so no state is built for a missing
        // cause.
        new ErrorState(1, null);
    }
}
