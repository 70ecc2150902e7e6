/*
 * createScope casts the lifecycle's coroutine scope to its implementation class; migrate steps a
 * preference file's stored version up one at a time.
 */
package storage;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Schema versions of the preference files.
 */
public final class SearchHost {
    private SearchHost() {
    }

    /** The app-wide coroutine scope: it lives as long as the given (process) lifecycle. */
    public static LifecycleCoroutineScopeImpl createScope(Lifecycle lifecycle) {
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    /**
     * Brings prefs from the version stored under "version" (0 when there is none) to version:
     * steps.get(v) moves version v to v + 1. The new version is stored after the steps.
     */
    public static void migrate(SharedPreferences prefs, int version, List<Function1> steps) {
        int current = prefs.getInt("version", 0);
        // A stored 1 with a target of 3 runs steps.get(1) and then steps.get(2), and 3 is stored;
        // steps needs at least version entries or get throws.
        for (int v = current; v < version; v++) {
            steps.get(v).invoke(prefs);
        }
        // Skipped when no step ran, so a newer stored version stays as it is; if a step throws, no
        // version is written and every step from current runs again next time.
        if (current < version) {
            prefs.edit().putInt("version", version).apply();
        }
    }
}
