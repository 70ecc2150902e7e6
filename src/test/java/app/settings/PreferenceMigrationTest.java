/*
 * Checks the version migrations that SettingsPrefs, FeatureFlags and RatePrefs run on their files
 * when constructed. Each test seeds a file at some version, builds the store, then reads back the
 * keys and the stored version.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.search.AppConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The stores move what older versions left in their files to the keys and versions they read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceMigrationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Unconfined starts the work a store launches at construction at once on the calling thread,
     * so the migration has run by the next line.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private SharedPreferences file(String name) {
        // Settings files carry this package prefix; the badge and rate files below use another
        // prefix, so they are named in full.
        return context.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer." + name, 0);
    }

    @Test
    public void theSquareThumbnailFlagBecomesTheThumbnailType() {
        // A first version's settings: the square flag is set by the first step, then becomes "crop".
        SharedPreferences settings = file("setting");
        // From an empty file every step runs. The first sets the square flag, a later one turns it
        // into thumbnail_type crop and removes it, and the version ends at 2.
        new SettingsPrefs(context, scope, new AppConfig(context));
        assertEquals("crop", settings.getString("thumbnail_type", null));
        assertFalse(settings.contains("square_thumbnail_enabled"));
        assertEquals(2, settings.getInt("version", 0));

        // A version 1 file keeps its choice: an unset square flag is "keep".
        settings.edit().clear().putInt("version", 1).putBoolean("square_thumbnail_enabled", false).commit();
        new SettingsPrefs(context, scope, new AppConfig(context));
        assertEquals("keep", settings.getString("thumbnail_type", null));
        assertEquals(2, settings.getInt("version", 0));

        // A migrated file is left as it is.
        settings.edit().putString("thumbnail_type", "fit").commit();
        new SettingsPrefs(context, scope, new AppConfig(context));
        assertEquals("fit", settings.getString("thumbnail_type", null));
    }

    @Test
    public void theBadgesOfNewItemsAndTheRateDialogFlagMove() {
        SharedPreferences badges = context.getSharedPreferences("example.appmaker.imagesearchviewer.badge", 0);
        // Seeded at version 5 with the square flag on.
        badges.edit().putInt("version", 5).putBoolean("square_thumbnail_enabled", true).commit();
        new FeatureFlags(context, scope);
        // Only the steps from version 5 on run: the square badge gives way to the thumbnail badge,
        // and the badges of the items added since are set.
        assertTrue(badges.getBoolean("thumbnail_type_enabled", false));
        assertFalse(badges.contains("square_thumbnail_enabled"));
        assertTrue(badges.getBoolean("search_by_image_enabled", false));
        assertTrue(badges.getBoolean("portrait_column_count_enabled", false));
        // history_enabled stays unset, since its step is not among those run from version 5.
        assertFalse(badges.contains("history_enabled"));
        assertEquals(10, badges.getInt("version", 0));

        SharedPreferences rate = context.getSharedPreferences("example.appmaker.imagesearchviewer.rate", 0);
        // The old dialog_shown true becomes dialog_never_shown true, the old key is removed, and
        // the file is stamped version 1.
        rate.edit().putBoolean("dialog_shown", true).commit();
        new RatePrefs(context, scope);
        assertTrue(rate.getBoolean("dialog_never_shown", false));
        assertFalse(rate.contains("dialog_shown"));
        assertEquals(1, rate.getInt("version", 0));
    }
}
