/*
 * Holds the context, lifecycle coroutine scope and history repository that the provider factories
 * read to build objects; the scope is kept as a plain CoroutineScope and historyDatabase is stored
 * even when null.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;

import app.history.HistoryRepository;

public final class AppDependencies {
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final HistoryRepository historyDatabase;

    public AppDependencies(Context context, LifecycleCoroutineScopeImpl lifecycleScope, HistoryRepository historyDatabase) {
        kb1.h("context", context);
        this.context = context;
        this.coroutineScope = lifecycleScope;
        this.historyDatabase = historyDatabase;
    }
}
