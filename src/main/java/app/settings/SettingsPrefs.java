/*
 * Loads the display and download settings from their preferences file and exposes each as a
 * StateFlow: the download directory, incognito mode (default false), whether image sizes are shown
 * (default true), the thumbnail fit, and the portrait and landscape column counts. Strings are
 * parsed by SettingParser and ValueParser. An empty directory falls back to the app config's
 * download directory, and an unparseable column count falls back to 3 in portrait and 5 in
 * landscape. After loading, the file is passed to SearchHost.migrate at version 2 with
 * ThumbnailMigrationSteps.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kb1;

import storage.SearchHost;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import app.di2.ComponentFactory;
import app.search.AppConfig;

import app.prefs.ThumbnailMigrationSteps;

public final class SettingsPrefs {
    public final SharedPreferences prefs;
    public final StateFlow downloadDirectory;
    public final StateFlow incognitoMode;
    public final StateFlow imageSizeVisible;
    public final StateFlow thumbnailType;
    public final StateFlow portraitColumnCount;
    public final StateFlow landscapeColumnCount;
    public final AppConfig appConfig;
    
    public SettingsPrefs(final Context context, final CoroutineScope coroutineScope, final AppConfig appConfig) {

        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        kb1.h("appConfig", appConfig);
        
        // Assigned before the loaders are created, since SettingParser kind 0 reads appConfig from
        // this object whenever it parses a directory.
        this.appConfig = appConfig;
        
        SharedPreferences prefs = context.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.setting", 0);
        kb1.g("getSharedPreferences(...)", prefs);
        
        this.prefs = prefs;
        
        ComponentFactory componentFactory = new ComponentFactory(coroutineScope, this.prefs);

        downloadDirectory = componentFactory.loadList("download_directory", new SettingParser(this, 0));
        incognitoMode = componentFactory.loadDirectory("incognito_mode_enabled", false);
        imageSizeVisible = componentFactory.loadDirectory("image_size_visible", true);
        thumbnailType = componentFactory.loadList("thumbnail_type", new SettingParser(this, 1));
        portraitColumnCount = componentFactory.loadList("portrait_column_count", ValueParser.intOrThree);
        landscapeColumnCount = componentFactory.loadList("landscape_column_count", ValueParser.intOrFive);

        SearchHost.migrate(this.prefs, 2, ThumbnailMigrationSteps.INSTANCE);
    }
}
