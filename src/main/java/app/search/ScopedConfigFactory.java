/*
 * Zero-argument Kotlin lambda that builds a SettingsPrefs from the context, scope and config it
 * holds.
 */
package app.search;

import android.content.Context;

import app.settings.SettingsPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Makes the settings store of the service locator (kind 0) when it is first needed.
 */
public final class ScopedConfigFactory extends Lambda implements Function0 {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final AppConfig config;

    public ScopedConfigFactory(int kind, Context context, CoroutineScope scope, AppConfig config) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // A new SettingsPrefs is built on every call and kind is not read, so keeping a single
        // store is up to whoever calls invoke.
        return new SettingsPrefs(context, scope, config);
    }
}
