/*
 * Reads the debug switches from their own preferences file and exposes each as a StateFlow built
 * in the given coroutine scope: whether the API demo is on, an API delay parsed as a long, an API
 * error choice and whether ads are hidden. Every key is loaded through one ComponentFactory over
 * that file. Once the flows exist, the file is passed to SearchHost.migrate at version 0 with the
 * empty migration set.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kb1;

import api.ApiErrorHandler;

import storage.SearchHost;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComponentFactory;

import migrations.SchemaMigrations;

import kotlinx.coroutines.flow.StateFlow;

public final class DebugSettings {
    public final StateFlow apiDemoEnabled;
    public final StateFlow apiDelayMillis;
    public final StateFlow apiError;
    public final StateFlow adHidden;
    
    public DebugSettings(final Context context, final CoroutineScope coroutineScope) {

        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        
        SharedPreferences prefs = context.getSharedPreferences("jp.dalvolix.usagigoya.imagesearchviewer.debug", 0);
        kb1.g("getSharedPreferences(...)", prefs);
        
        ComponentFactory factory = new ComponentFactory(coroutineScope, prefs);
        
        apiDemoEnabled = factory.loadDirectory("api_demo_enabled", false);
        // Stored text that is not a whole number, such as "abc" or "", reads as 0 milliseconds,
        // while "1500" gives 1500.
        apiDelayMillis = factory.loadList("api_delay_millis", ValueParser.parsedLong);
        apiError = factory.loadList("api_error", new ApiErrorHandler(2, this));
        adHidden = factory.loadDirectory("ad_hidden", false);
        
        factory.loadDirectory("eea_consent_simulated", true);

        SearchHost.migrate(prefs, 0, SchemaMigrations.EMPTY);
    }
}
