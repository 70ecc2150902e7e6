/*
 * Runs AlertMessageDialog under Robolectric inside the child fragment manager of a Parent fragment
 * that records onResult. The arguments bundle is built by hand, the dialog is shown, the positive
 * button is clicked and the main looper is drained. The checks then confirm that the request code
 * and options reached the parent and that the dialog fragment is gone.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

/** An alert shows its title and message, and its button hands the result to the fragment that asked. */
@RunWith(RobolectricTestRunner.class)
// The manifest's App is not in the build yet.
@Config(application = Application.class)
public class AlertMessageDialogTest {

    /**
     * Records the last result. code starts at -1, so a listener that was never called cannot pass
     * the check for 7.
     */
    public static final class Parent extends Fragment implements ResultListener {
        int code = -1;
        Bundle options;

        @Override
        public void onResult(int code, Bundle options) {
            this.code = code;
            this.options = options;
        }
    }

    @Test
    public void thePositiveButtonReportsToTheParentAndDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppCompat theme is set before anything is shown, because an androidx AlertDialog
        // needs an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Parent parent = new Parent();
        // commitNow attaches the parent synchronously, so its child fragment manager is ready on
        // the following lines.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();

        // The arguments that the app's dialog launcher gives an alert.
        Bundle options = new Bundle();
        options.putString("path", "/sdcard/Download");
        Bundle arguments = new Bundle();
        // ParentFragmentRequest(7) names the parent as the listener; the 7 comes back to it as the
        // result code.
        arguments.putParcelable("arg_listener_type", new ParentFragmentRequest(7));
        arguments.putInt("arg_title_res_id", R.string.dialog_title_failed_to_save);
        arguments.putInt("arg_message_res_id", R.string.dialog_message_error_connection);
        arguments.putInt("arg_positive_button_res_id", android.R.string.ok);
        arguments.putBundle("arg_options", options);
        AlertMessageDialog dialog = new AlertMessageDialog();
        dialog.setArguments(arguments);
        // Showing through the parent's child manager makes the parent the dialog's parent
        // fragment, which is where the result must arrive.
        dialog.show(parent.getChildFragmentManager(), "fragment_tag_dialog");
        // Runs the show transaction now, so getDialog returns the built dialog below.
        parent.getChildFragmentManager().executePendingTransactions();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's callback and dismissal are posted to the main looper; idling runs them
        // before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, parent.code);
        assertEquals("/sdcard/Download", parent.options.getString("path"));
        assertNull(parent.getChildFragmentManager().findFragmentByTag("fragment_tag_dialog"));
    }
}
