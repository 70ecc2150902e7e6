/*
 * Exposes the on/off switches kept in the badge preferences file as StateFlows and combines them
 * into two aggregate flows. Eight keys are loaded through a ComponentFactory, each defaulting to
 * false. Five of them (download directory, incognito mode, thumbnail type and the two column
 * counts) are merged into downloadOptions. searchOptions then merges search-by-image, download,
 * history and downloadOptions, so a change to any of the eight reaches searchOptions. After the
 * flows are set up, the file is passed to SearchHost.migrate at version 10 with MigrationSteps.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import storage.SearchHost;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.di2.ComponentFactory;
import flow.FlowCombiner;
import app.prefs.MigrationSteps;

public final class FeatureFlags {
    public final SharedPreferences prefs;
    public final StateFlow searchByImageEnabled;
    public final StateFlow downloadEnabled;
    public final StateFlow historyEnabled;
    public final StateFlow downloadDirectoryEnabled;
    public final StateFlow incognitoModeEnabled;
    public final StateFlow thumbnailTypeEnabled;
    public final StateFlow portraitColumnCountEnabled;
    public final StateFlow landscapeColumnCountEnabled;

    public final StateFlow downloadOptions;
    public final StateFlow searchOptions;
    /** The preferences and the search-by-image badge under the names the search-by-image model reads. */
    public final SharedPreferences preferences;
    /** The scope the flags are read in, where their writes run too. */
    public final CoroutineScope scope;
    /**
     * Holds the same flow object as searchByImageEnabled, assigned right after it, so both fields
     * always emit the same values.
     */
    public final StateFlow labelBadge;
    
    public FeatureFlags(final Context context, final CoroutineScope coroutineScope) {

        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        
        SharedPreferences prefs = context.getSharedPreferences("example.appmaker.imagesearchviewer.badge", 0);
        kb1.g("getSharedPreferences(...)", prefs);
        
        this.prefs = prefs;
        // Both fields hold the same SharedPreferences instance, so writes through either one land
        // in the same file.
        this.preferences = prefs;
        this.scope = coroutineScope;
        
        ComponentFactory factory = new ComponentFactory(coroutineScope, this.prefs);
        
        searchByImageEnabled = factory.loadDirectory("search_by_image_enabled", false);
        labelBadge = searchByImageEnabled;
        downloadEnabled = factory.loadDirectory("download_enabled", false);
        historyEnabled = factory.loadDirectory("history_enabled", false);
        downloadDirectoryEnabled = factory.loadDirectory("download_directory_enabled", false);
        incognitoModeEnabled = factory.loadDirectory("incognito_mode_enabled", false);
        thumbnailTypeEnabled = factory.loadDirectory("thumbnail_type_enabled", false);
        portraitColumnCountEnabled = factory.loadDirectory("portrait_column_count_enabled", false);
        landscapeColumnCountEnabled = factory.loadDirectory("landscape_column_count_enabled", false);
        
        Flow[] downloadOptionSources = new Flow[5];

        downloadOptionSources[0] = downloadDirectoryEnabled;
        downloadOptionSources[1] = incognitoModeEnabled;
        downloadOptionSources[2] = thumbnailTypeEnabled;
        downloadOptionSources[3] = portraitColumnCountEnabled;
        downloadOptionSources[4] = landscapeColumnCountEnabled;
        
        downloadOptions = sr0.e0(new FlowCombiner(downloadOptionSources, 1), coroutineScope, false);

        Flow[] searchOptionSources = new Flow[4];

        searchOptionSources[0] = searchByImageEnabled;
        searchOptionSources[1] = downloadEnabled;
        searchOptionSources[2] = historyEnabled;
        // downloadOptions must already be assigned at this point; building searchOptions before it
        // would put null into this slot.
        searchOptionSources[3] = downloadOptions;
        
        searchOptions = sr0.e0(new FlowCombiner(searchOptionSources, 2), coroutineScope, false);
        
        SearchHost.migrate(this.prefs, 10, MigrationSteps.INSTANCE);
    }
}
