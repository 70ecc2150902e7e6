/*
 * Builds search-side services from AppDependencies plus two providers, with id picking the branch.
 * Id 0 gives ServiceProviders, 1 a ResultCallback that also pulls debug settings from the
 * ServiceLocator and consent information from ConsentRegistry, 2 a SearchComponent assembled
 * around a Glide request manager, and any other id a CacheController. Both providers are read on
 * every get(), so each call builds a new object.
 */
package app.di2;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.google.android.gms.internal.ads.kb1;

import app.search.AppConfig;
import app.search.AppRequestManager;
import app.search.DataModule;
import app.search.SearchComponent;
import app.search.ServiceLocator;
import app.search.ServiceProviders;

import app.settings.DebugSettings;
import app.settings.FilterPrefs;
import app.settings.SettingsPrefs;

import app.glide.loader.AppEnvironment;

import app.image.FileUriProvider;

import javax.inject.Provider;

import consent.ResultCallback;
import consent.CacheController;

import app.util.MimeTypeHolder;

import app.cache.CacheFactory;

import com.google.android.ump.ConsentInformation;
import app.consent.ConsentRegistry;

public final class ServiceProviderFactory implements Provider {
    public final AppDependencies deps;
    public final Provider firstProvider;
    // selects which object get() builds
    public final int id;
    public final Provider secondProvider;

    @Override
    public final Object get() {
        int i = this.id;
        AppDependencies appDependencies = this.deps;
        // Locals are crossed: viewModelProvider2 reads firstProvider, the constructor's first
        // provider argument, and viewModelProvider reads secondProvider.
        Provider viewModelProvider = this.secondProvider;
        Provider viewModelProvider2 = this.firstProvider;
        // Any id other than 0, 1 or 2 falls to the default branch and builds a
        // CacheController.
        switch (i) {
            case 0:
                // Id 0: the first provider must give AppConfig and the second a DataModule.
                AppConfig appConfig = (AppConfig) viewModelProvider2.get();
                DataModule dataModule = (DataModule) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("appConfig", appConfig);
                kb1.h("httpClient", dataModule);
                return new ServiceProviders(appConfig, dataModule);
            case 1:
                // Id 1: first provider AppConfig, second a ServiceLocator.
                AppConfig appConfig2 = (AppConfig) viewModelProvider2.get();
                ServiceLocator serviceLocator = (ServiceLocator) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("appConfig", appConfig2);
                kb1.h("dataStoreManager", serviceLocator);
                // DebugSettings is read through the locator's sessionService, and the cast
                // requires that to hold DebugSettings.
                DebugSettings debugSettings = (DebugSettings) serviceLocator.sessionService.getValue();
                Context context = appDependencies.context;
                // Consent information is looked up per call from the ConsentRegistry for this
                // context rather than from a provider.
                ConsentInformation consentInformation = (ConsentInformation) ConsentRegistry.get(context).consentInformationProvider.get();
                kb1.g("getConsentInformation(...)", consentInformation);
                return new ResultCallback(context, appConfig2, debugSettings, consentInformation);
            case 2:
                // Id 2: first provider AppConfig, second FileUriProvider.
                AppConfig appConfig3 = (AppConfig) viewModelProvider2.get();
                FileUriProvider fileUriProvider = (FileUriProvider) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("appConfig", appConfig3);
                kb1.h("fileProviderManager", fileUriProvider);
                Context context2 = appDependencies.context;
                // A null context is rejected here, before the request-manager lookup below
                // dereferences it.
                if (context2 == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                // The chained lookup returns a request manager for context2 that must be an
                // AppRequestManager, or the cast throws.
                AppRequestManager appRequestManager = (AppRequestManager) com.bumptech.glide.b_2.a(context2).q.b(context2);
                kb1.g("with(...)", appRequestManager);
                // reading the field makes sure the class is initialized
                Object defaultMimeTypeHolder = MimeTypeHolder.DEFAULT;
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                kb1.g("getSingleton(...)", singleton);
                // MimeTypeHolder wraps the platform MimeTypeMap singleton; it, AppEnvironment and
                // CacheFactory are created anew on each call, while appConfig3 and fileUriProvider
                // come from the providers.
                return new SearchComponent(appConfig3, fileUriProvider, appRequestManager, new MimeTypeHolder(singleton), new AppEnvironment(context2), new CacheFactory(context2, 2));
            default:
                // Default: first provider SettingsPrefs, second FilterPrefs.
                SettingsPrefs settingsPrefs = (SettingsPrefs) viewModelProvider2.get();
                FilterPrefs filterPrefs = (FilterPrefs) viewModelProvider.get();
                appDependencies.getClass();
                kb1.h("settingDataModel", settingsPrefs);
                kb1.h("filterDataModel", filterPrefs);
                return new CacheController(settingsPrefs, filterPrefs);
        }
    }

    public ServiceProviderFactory(AppDependencies appDependencies, Provider viewModelProvider, Provider viewModelProvider2, int i) {
        this.id = i;
        this.deps = appDependencies;
        this.firstProvider = viewModelProvider;
        this.secondProvider = viewModelProvider2;
    }
}
