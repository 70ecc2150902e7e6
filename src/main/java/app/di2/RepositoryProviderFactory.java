/*
 * Builds settings-side stores from AppDependencies plus one provider: id 0 wraps the provided
 * app.history repository in an app.settings.HistoryRepository on the shared coroutine scope, and
 * any other id builds SettingsPrefs from the context, scope and provided AppConfig.
 */
package app.di2;

import com.google.android.gms.internal.ads.kb1;

import app.history.HistoryRepository;

import app.search.AppConfig;


import app.settings.SettingsPrefs;

import javax.inject.Provider;

public final class RepositoryProviderFactory implements Provider {
    public final AppDependencies deps;
    // selects which object get() builds
    public final int id;
    public final Provider provider;

    @Override
    public final Object get() {
        int i = this.id;
        AppDependencies appDependencies = this.deps;
        Provider viewModelProvider = this.provider;
        switch (i) {
            case 0:
                HistoryRepository historyRepository = (HistoryRepository) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("historyDatabase", historyRepository);
                // Fully qualified because the imported HistoryRepository is the app.history one,
                // which this settings class takes as its source; a new wrapper is built on each
                // call.
                return new app.settings.HistoryRepository(appDependencies.coroutineScope, historyRepository);
            default:
                AppConfig appConfig = (AppConfig) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("appConfig", appConfig);
                return new SettingsPrefs(appDependencies.context, appDependencies.coroutineScope, appConfig);
        }
    }

    public RepositoryProviderFactory(AppDependencies appDependencies, Provider viewModelProvider, int i) {
        this.id = i;
        this.deps = appDependencies;
        this.provider = viewModelProvider;
    }
}
