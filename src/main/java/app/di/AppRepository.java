/*
 * Wires the app's dependency graph from AppDependencies, one javax.inject Provider per field. The
 * scoped bindings are the ones wrapped in SingletonProvider.of. The lambda providers for results
 * and permission checkers run their body on every get. Factories receive earlier providers, not
 * their values, so one binding can depend on another, for example settings on appConfigProvider
 * and httpClientProvider. Fields assigned in a chain, or set to another field, are the very same
 * provider object, so any of those names yields what the original yields.
 */
package app.di;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.di2.AppDependencies;
import app.di2.ConfigProviderFactory;
import app.di2.ContextProviderFactory;
import app.di2.DataStoreProviderFactory;
import app.di2.RepositoryProviderFactory;
import app.di2.ServiceProviderFactory;
import app.search.AppConfig;
import app.search.DataModule;
import app.search.SearchComponent;
import app.search.ServiceLocator;
import app.search.StoragePermissionChecker;
import app.settings.FilterPrefs;
import app.settings.HistoryRepository;
import app.work.DetailModel;
import consent.ResultCallback;

/**
 * The application component, built once in App.onCreate. Each field provides one app-wide
 * binding; most are scoped, so every screen shares one instance. Several fields are the same
 * provider under the names its readers use.
 */
public final class AppRepository {
    /**
     * componentImpl is this object itself, for readers that expect the component under that name.
     */
    public final AppRepository componentImpl = this;
    public final Provider contextProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<AnalyticsTracker> eventTrackerProvider;
    public final Provider<AnalyticsTracker> dispatchProvider;
    public final Provider historyDatabaseProvider;
    public final Provider ratePrefsProvider;
    public final Provider fileProviderManagerProvider;
    public final Provider searchProvider;
    public final Provider<ServiceLocator> dataStoreManagerProvider;
    public final Provider<ServiceLocator> serviceLocator;
    public final Provider rateStateModelProvider;
    public final Provider<HistoryRepository> historyDataModelProvider;
    public final Provider<HistoryRepository> historyRepository;
    public final Provider<HistoryRepository> clientProvider;
    public final Provider settingsPrefsProvider;
    public final Provider<FilterPrefs> filterPrefsProvider;
    public final Provider<DataModule> httpClientProvider;
    public final Provider settingsProvider;
    public final Provider<ResultCallback> consentStateModelProvider;
    public final Provider<ResultCallback> resultCallback;
    public final Provider<SearchComponent> imageFileManagerProvider;
    public final Provider sharedProvider;
    public final Provider resultsProvider;
    public final Provider<StoragePermissionChecker> permissionCheckerProvider;
    public final Provider<StoragePermissionChecker> storagePermissionCheckerProvider;
    public final Provider dependenciesProvider;
    // The bindings the main activity hands to the main screen's model, under its names.
    public final Provider filterOperatorProvider;
    public final Provider queuePermitProvider;
    public final Provider recognizerProvider;
    public final Provider deletionSubjectProvider;
    public final Provider preferencesProvider;

    public AppRepository(AppDependencies deps) {
        // contextProvider is not wrapped in SingletonProvider.of, so each get goes straight to its
        // factory.
        contextProvider = new ContextProviderFactory(deps, 0);
        appConfigProvider = SingletonProvider.of(new ConfigProviderFactory(deps, 0));
        analyticsTrackerProvider = SingletonProvider.of(new ConfigProviderFactory(deps, 1));
        // Chained assignment makes the four tracker fields one provider object, so all of them
        // yield the same tracker.
        analyticsTracker = eventTrackerProvider = dispatchProvider = analyticsTrackerProvider;
        // historyDatabaseProvider is left unwrapped, and the history repository below receives
        // this provider itself rather than a database object.
        historyDatabaseProvider = new ConfigProviderFactory(deps, 2);
        ratePrefsProvider = SingletonProvider.of(new ConfigProviderFactory(deps, 3));
        fileProviderManagerProvider = SingletonProvider.of(new ContextProviderFactory(deps, 1));
        searchProvider = SingletonProvider.of(new ContextProviderFactory(deps, 2));
        // Later lines read earlier fields, so the constructor's order is fixed; Java rejects
        // reading a final field here before it is assigned.
        dataStoreManagerProvider = serviceLocator = SingletonProvider.of(new DataStoreProviderFactory(deps, appConfigProvider, 0));
        rateStateModelProvider = SingletonProvider.of(new DataStoreProviderFactory(deps, ratePrefsProvider, 1));
        historyDataModelProvider = historyRepository = clientProvider = SingletonProvider.of(new RepositoryProviderFactory(deps, historyDatabaseProvider, 0));
        settingsPrefsProvider = SingletonProvider.of(new RepositoryProviderFactory(deps, appConfigProvider, 1));
        // FilterPrefs is built from the app context and the coroutine scope held in deps.
        filterPrefsProvider = SingletonProvider.of(() -> new FilterPrefs(deps.context, deps.coroutineScope));
        // Building DataModule calls appConfigProvider.get() at that moment and passes it the
        // resulting config.
        httpClientProvider = SingletonProvider.of(() -> new DataModule(appConfigProvider.get()));
        settingsProvider = SingletonProvider.of(new ServiceProviderFactory(deps, appConfigProvider, httpClientProvider, 0));
        consentStateModelProvider = resultCallback = SingletonProvider.of(new ServiceProviderFactory(deps, appConfigProvider, dataStoreManagerProvider, 1));
        imageFileManagerProvider = SingletonProvider.of(new ServiceProviderFactory(deps, appConfigProvider, fileProviderManagerProvider, 2));
        sharedProvider = SingletonProvider.of(new ServiceProviderFactory(deps, settingsPrefsProvider, filterPrefsProvider, 3));
        // Not wrapped: each get asks the service locator again and reads sessionService.getValue()
        // afresh.
        resultsProvider = () -> dataStoreManagerProvider.get().sessionService.getValue();
        // Every get builds a new StoragePermissionChecker; both field names share this one lambda.
        permissionCheckerProvider = storagePermissionCheckerProvider = () -> new StoragePermissionChecker(deps.context);
        dependenciesProvider = SingletonProvider.of(new DetailModel(deps, 18, searchProvider));
        // Each alias is the very provider on its right, not a copy, so it yields the same instance
        // as the original field.
        filterOperatorProvider = appConfigProvider;
        queuePermitProvider = dataStoreManagerProvider;
        recognizerProvider = dependenciesProvider;
        deletionSubjectProvider = consentStateModelProvider;
        preferencesProvider = sharedProvider;
    }
}
