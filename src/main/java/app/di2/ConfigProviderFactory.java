/*
 * Builds app-wide configuration objects from AppDependencies, with id picking the result: 0 an
 * AppConfig for the context, 1 an AnalyticsTracker, 2 the shared history repository, and any other
 * id a RatePrefs tied to the context and coroutine scope.
 */
package app.di2;

import android.content.Context;

import com.google.android.gms.internal.ads.kb1;

import app.history.HistoryRepository;

import app.search.AppConfig;

import app.settings.RatePrefs;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ConfigProviderFactory implements Provider {
    public final AppDependencies deps;
    // selects which object get() builds
    public final int id;

    @Override
    public final Object get() {
        int i = this.id;
        AppDependencies appDependencies = this.deps;
        switch (i) {
            case 0:
                Context context = appDependencies.context;
                return new AppConfig(context);
            case 1:
                kb1.h("context", appDependencies.context);
                return new AnalyticsTracker();
            case 2:
                HistoryRepository historyRepository = appDependencies.historyDatabase;
                // Id 2 hands back the one instance stored in AppDependencies instead of building a
                // new one; a null historyDatabase only fails here, at first request, not when
                // AppDependencies was built.
                if (historyRepository == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return historyRepository;
            default:
                Context context2 = appDependencies.context;
                CoroutineScope coroutineOwner = appDependencies.coroutineScope;
                return new RatePrefs(context2, coroutineOwner);
        }
    }

    public ConfigProviderFactory(AppDependencies appDependencies, int i) {
        this.id = i;
        this.deps = appDependencies;
    }
}
