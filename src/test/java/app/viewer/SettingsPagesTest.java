/*
 * Opens each SettingsPage in SimpleActivity under Robolectric and checks what that page shows and
 * does. open builds the activity from the intent SimpleActivity.createIntent makes for the page,
 * drains the main looper, and returns the fragment in the content view, which each test casts to
 * the page's type. The history test feeds the fragment's history model directly, then polls,
 * idling and sleeping, until the clear-history preference changes state.
 */
package app.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.imagesearch.SettingsPage;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

/** The settings host shows each settings page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    private static Fragment open(SettingsPage page) {
        Application app = RuntimeEnvironment.getApplication();
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class, SimpleActivity.createIntent(app, page)).setup().get();
        // setup() brings the activity to resumed, but work posted to the paused Robolectric main
        // looper, such as a pending fragment commit, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void theSettingsPageShowsTheVersionAndOpensTheLicenses() {
        SettingFragment settings = (SettingFragment) open(SettingsPage.Setting);
        assertEquals("2.24.3", settings.findPreference("show_version").getSummary());
        assertTrue(String.valueOf(settings.downloadDirectoryPref.getSummary()).length() > 0);
        // No history yet, so there is nothing to clear.
        assertFalse(settings.clearHistoryPref.isEnabled());

        // Calls onPreferenceTreeClick directly, so no view has to be laid out or clicked; the
        // intent it starts is read back from the activity's shadow.
        settings.onPreferenceTreeClick(settings.findPreference("show_license"));
        Intent license = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(SettingsPage.License, license.getSerializableExtra("extra_settings_page"));
    }

    @Test
    public void clearingTheHistoryAsksFirstThenEmptiesIt() throws Exception {
        SettingFragment settings = (SettingFragment) open(SettingsPage.Setting);
        // invoke pushes a two-item history into the model; the clear preference is expected to
        // enable once the fragment sees a non-empty list.
        settings.historyDataModel.invoke(java.util.Arrays.asList("cat", "dog"));
        // Up to 200 rounds of 20 ms, about four seconds; each round idles the main looper so
        // posted callbacks run, and the assertion below fails if the preference never enables.
        for (int i = 0; i < 200 && !settings.clearHistoryPref.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(settings.clearHistoryPref.isEnabled());
        settings.onPreferenceTreeClick(settings.clearHistoryPref);
        // Idling lets the confirmation dialog appear; getLatestDialog then finds it and its
        // positive button confirms the clear.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && settings.clearHistoryPref.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(settings.clearHistoryPref.isEnabled());
    }

    @Test
    public void theOtherPagesOpen() {
        // findPreference returns null for a missing key, so each page only has to contain the
        // named preference.
        assertNotNull(((PreferenceFragmentCompat) open(SettingsPage.Filter)).findPreference("safe_search_enabled"));
        assertNotNull(((PreferenceFragmentCompat) open(SettingsPage.Debug)).findPreference("reset_consent"));
        assertTrue(open(SettingsPage.License) instanceof LicenseFragment);
    }

    @Test
    public void theDebugPageShowsTheBadgesAndCopiesTheMockQuery() {
        PreferenceFragmentCompat debug = (PreferenceFragmentCompat) open(SettingsPage.Debug);
        debug.onPreferenceTreeClick(debug.findPreference("show_all_badge"));
        debug.onPreferenceTreeClick(debug.findPreference("copy_mock_query"));
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE; the false default makes the check fail if the key was
        // never written.
        assertTrue(app.getSharedPreferences("example.appmaker.imagesearchviewer.badge", 0).getBoolean("download_directory_enabled", false));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("cat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
