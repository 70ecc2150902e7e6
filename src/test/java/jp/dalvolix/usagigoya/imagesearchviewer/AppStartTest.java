/*
 * Launches MainActivity under Robolectric and checks that it shows a ContentFragment, starts no
 * other activity, and ends up with a player view. After setup the main looper is idled so fragment
 * commits run; the player view check then polls, since that view appears only after later work.
 */
package jp.dalvolix.usagigoya.imagesearchviewer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewer.ContentFragment;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

/** The launcher activity starts on the app's component and shows the search screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherActivityShowsTheSearchScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // Scans every attached fragment, so the check does not depend on a container id.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ContentFragment;
        }
        assertTrue(shown);
        // No other app is started unasked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Consent is not required (the consent service's stand-in), so the banner is placed.
        for (int i = 0; i < 50 && activity.getPlayerView() == null; i++) {
            // Up to 50 rounds of 20 ms, about one second, before the assertion below fails.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(activity.getPlayerView() != null);
    }
}
