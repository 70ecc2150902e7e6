/*
 * Builds data-store objects from AppDependencies plus one provider: id 0 a ServiceLocator over the
 * context, coroutine scope and the provided AppConfig, and any other id a RatePromptController
 * over the provided RatePrefs. The provider must hand out the type the id expects, or the cast in
 * get() throws ClassCastException.
 */
package app.di2;

import com.google.android.gms.internal.ads.kb1;

import android.content.Context;

import app.search.AppConfig;
import app.search.ServiceLocator;

import app.settings.RatePrefs;

import javax.inject.Provider;

import consent.RatePromptController;

public final class DataStoreProviderFactory implements Provider {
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
                // The provider is queried on every get() and each call returns a new
                // ServiceLocator; appDependencies.getClass() throws NullPointerException if deps
                // is null.
                AppConfig appConfig = (AppConfig) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("appConfig", appConfig);
                Context context = appDependencies.context;
                return new ServiceLocator(context, appDependencies.coroutineScope, appConfig);
            // Every id other than 0 builds a RatePromptController.
            default:
                RatePrefs ratePrefs = (RatePrefs) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("rateDataModel", ratePrefs);
                // The time source is read here but not passed on; RatePromptController receives only the
                // preferences.
                TimeMillisSupplier timeSource = TimeMillisSupplier.INSTANCE;
                return new RatePromptController(ratePrefs);
        }
    }

    public DataStoreProviderFactory(AppDependencies appDependencies, Provider viewModelProvider, int i) {
        this.id = i;
        this.deps = appDependencies;
        this.provider = viewModelProvider;
    }
}
