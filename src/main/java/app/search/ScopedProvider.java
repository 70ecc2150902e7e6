/*
 * Lazy initializer that builds one of two settings stores bound to a Context and a coroutine
 * scope.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.settings.DebugSettings;
import app.settings.FeatureFlags;

public final class ScopedProvider extends Lambda implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * 0 yields FeatureFlags; every other value yields DebugSettings, so an unexpected kind
     * silently gives the debug store.
     */
    public final int kind;

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FeatureFlags(this.context, this.scope);
            default:
                return new DebugSettings(this.context, this.scope);
        }
    }

    public ScopedProvider(Context context, CoroutineScope scope, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.scope = scope;
    }
}
