package app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import n8.e_2;

/**
 * Debug preferences that the image list reads; searchDelayEnabled makes each page load wait
 * before its result is shown. They share the debug settings' preferences file.
 */
public final class AppPreferences {
    public final e_2 searchDelayEnabled;

    public AppPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.debug", 0);
        this.searchDelayEnabled = new e_2(() -> prefs.getBoolean("search_delay_enabled", false));
    }
}
