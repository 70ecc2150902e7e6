/*
 * Opens the file once with mode 0, the private mode, but reads search_delay_enabled only on the
 * Lazy's first access, false when absent. That value is then cached for the object's life.
 */
package app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Debug preferences that the image list reads; searchDelayEnabled makes each page load wait
 * before its result is shown. They share the debug settings' preferences file.
 */
public final class AppPreferences {
    public final Lazy searchDelayEnabled;

    public AppPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.debug", 0);
        this.searchDelayEnabled = LazyKt.lazy(() -> prefs.getBoolean("search_delay_enabled", false));
    }
}
