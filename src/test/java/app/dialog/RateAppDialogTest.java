/*
 * Checks which button of RateAppDialog sets the never-shown flag in the rate preferences. press
 * builds a fresh activity, shows the dialog, clicks one button, drains the main looper and returns
 * the file for the caller to read.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "Later" asks again after a while; "No, thanks" never asks again. */
@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {

    private static SharedPreferences press(int button) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        RateAppDialog dialog = new RateAppDialog();
        dialog.show(activity.getSupportFragmentManager(), "fragment_tag_dialog");
        // Idled so the show transaction runs and getDialog returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must also dismiss the dialog, leaving the fragment no longer added.
        assertFalse(dialog.isAdded());
        return activity.getSharedPreferences("example.appmaker.imagesearchviewer.rate", 0);
    }

    @Test
    public void laterAsksAgainAndNoThanksNeverDoes() {
        // Both presses write the same preferences file, so the neutral press is checked first,
        // while the flag is still unset; in the other order the true left by the negative press
        // would hide its result.
        assertFalse(press(AlertDialog.BUTTON_NEUTRAL).getBoolean("dialog_never_shown", false));
        assertTrue(press(AlertDialog.BUTTON_NEGATIVE).getBoolean("dialog_never_shown", false));
    }
}
