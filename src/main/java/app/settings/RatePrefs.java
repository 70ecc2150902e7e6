/*
 * Keeps the rate dialog state in its own preferences file and exposes it as StateFlows: whether
 * the dialog is never shown (default false), the last check time and the rate point. The last two
 * are read through ComponentFactory.loadCached, with loaders that receive the same factory. The
 * last check time is also wrapped in IndexedFlowAdapter and turned into a StateFlow in the scope.
 * Once all three exist, the file is passed to SearchHost.migrate at version 1 with
 * DialogMigrationSteps.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import storage.SearchHost;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import app.di2.ComponentFactory;
import app.history.IndexedFlowAdapter;

import app.prefs.DialogMigrationSteps;
import prefs.LastCheckLoader;
import prefs.RatePointLoader;

public final class RatePrefs {
    public final SharedPreferences prefs;
    
    public final StateFlow dialogNeverShown;
    public final StateFlow lastCheckTime;
    public final StateFlow ratePoint;

    public RatePrefs(final Context context, final CoroutineScope coroutineScope) {

        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        
        SharedPreferences prefs = context.getSharedPreferences("example.appmaker.imagesearchviewer.rate", 0);
        kb1.g("getSharedPreferences(...)", prefs);
        
        this.prefs = prefs;
        
        ComponentFactory factory = new ComponentFactory(coroutineScope, this.prefs);
        
        this.dialogNeverShown = factory.loadDirectory("dialog_never_shown", false);
        
        StateFlow lastCheckTime = factory.loadCached("last_check_time_millis", new LastCheckLoader(factory));
        
        this.lastCheckTime = sr0.e0(new IndexedFlowAdapter(lastCheckTime, 2), coroutineScope, null);
        this.ratePoint = factory.loadCached("rate_point", new RatePointLoader(factory));
        
        SearchHost.migrate(this.prefs, 1, DialogMigrationSteps.INSTANCE);
    }
}
