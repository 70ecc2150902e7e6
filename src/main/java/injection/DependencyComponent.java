/*
 * Per-screen component with five constructors, one per screen type, each filling the same three
 * provider slots. The screen model reads the content model, and the content model reads the filter
 * model where there is one. get() returns the screen model, and two methods build child components
 * that see this one as their parent. dependencies is set only by the content, search-by-image and
 * download constructors, worker only by the related-images one, and repo is null for the loader
 * one. The helper methods therefore work only on instances built the matching way.
 */
package injection;

import javax.inject.Provider;

import app.di.AppRepository;
import app.di.SingletonProvider;
import app.di2.ComponentFactory;
import app.di2.ModelProvider;
import app.injection.EntryPointKey;
import app.nav.NavArgs;
import app.imagesearch.main.DownloadViewModel;
import app.settings.Dependencies;
import app.settings.SettingsPrefs;
import app.util.ContentArgs;
import android.os.Bundle;
import app.imagesearch.main.SearchPresenter;
import app.suggest.cache.SuggestionsViewModel;
import modules.ActivityModule;
import app.image.FileUriProvider;
import app.imagesearch.main.SearchViewModel2;
import args.SearchByImageArgs;
import app.analytics.AnalyticsTracker;
import app.di2.NavArguments;
import app.flow2.DetailViewModel;
import app.imagesearch.main.SearchViewModel3;
import consent.ActionChannel;
import consent.FlagHolder2;
import consent.PendingEvents;
import consent.SearchRepository;
import inject.ActivityDependencies;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import source.ImageFetcher;

/**
 * The content screen's component, built from the app's and the main activity's components: the
 * screen's model over its content model, which opens image lists in the viewer container below
 * the floating input. The image lists it opens get their components from it.
 */
public final class DependencyComponent implements Provider {
    public final AppRepository repo;
    public final AppRepository repository;
    public final ActivityDependencies dependencies;
    /**
     * parent and component both refer to this instance.
     */
    public final DependencyComponent parent = this;
    public final DependencyComponent component = this;
    public final Provider filterModelProvider;
    public final Provider contentModelProvider;
    public final Provider viewModelProvider;
    public final WorkerComponent worker;

    public DependencyComponent(AppRepository repo, ActivityDependencies parent, ContentArgs args) {
        this.repo = this.repository = repo;
        this.dependencies = parent;
        this.worker = null;
        filterModelProvider = SingletonProvider.of(ImageFetcher::new);
        // Inside a lambda, so nothing from repo, parent or args is read until the content model is
        // requested. The model gets the viewer_container id as its target.
        contentModelProvider = SingletonProvider.of(() -> new DownloadViewModel((SettingsPrefs) repo.settingsPrefsProvider.get(),
                (Dependencies) repo.dependenciesProvider.get(), repo.historyRepository.get(),
                (SearchRepository) parent.homeViewModelProvider.get(), (FlagHolder2) parent.viewerStateModelProvider.get(),
                (PendingEvents) parent.relatedViewModelProvider.get(), (ImageFetcher) filterModelProvider.get(), args.getSavedState(),
                args.getInitialData(), args.getContentTopMargin(), args.getInputAreaHeight(), R.id.viewer_container));
        // The same ComponentFactory class also serves the search-by-image screen and
        // searchViewModel; only its arguments and its last int differ.
        viewModelProvider = SingletonProvider.of(new ComponentFactory(args, contentModelProvider, repo.analyticsTrackerProvider, 4));
    }

    /**
     * The search-by-image screen's component: its upload state (the crop screen's host) and the
     * screen's model over it.
     */
    public DependencyComponent(AppRepository repo, ActivityDependencies parent, SearchByImageArgs args) {
        this.repo = this.repository = repo;
        this.dependencies = parent;
        this.worker = null;
        // This screen has no filter model, so searchViewModel must not be called on this instance.
        filterModelProvider = null;
        // The saved state, container id and top inset come from args. repo and parent are read
        // only when the model is requested.
        contentModelProvider = SingletonProvider.of(() -> new SearchViewModel2(repo.appConfigProvider.get(),
                (FileUriProvider) repo.fileProviderManagerProvider.get(), repo.dataStoreManagerProvider.get().getSearchService(),
                (Dependencies) repo.dependenciesProvider.get(), (FlagHolder2) parent.viewerStateModelProvider.get(),
                (ActionChannel) parent.randomViewModelProvider.get(), (PendingEvents) parent.relatedViewModelProvider.get(),
                args.savedState, args.containerId, args.insetTop));
        viewModelProvider = SingletonProvider.of(new ComponentFactory(args, contentModelProvider, repo.analyticsTrackerProvider, 3));
    }

    /**
     * The download screen's component: the download model (the viewer container, the saved
     * state) and the screen's model over it.
     */
    public DependencyComponent(AppRepository repo, ActivityDependencies parent, NavArguments args) {
        this.repo = this.repository = repo;
        this.dependencies = parent;
        this.worker = null;
        filterModelProvider = null;
        contentModelProvider = SingletonProvider.of(() -> new SearchViewModel3(repo.dataStoreManagerProvider.get().getSearchService(),
                repo.permissionCheckerProvider.get(), (FlagHolder2) parent.viewerStateModelProvider.get(),
                (ActionChannel) parent.randomViewModelProvider.get(), args.bundle, args.index));
        // Here the screen model is a DetailViewModel built directly over the download model and
        // the analytics tracker, with no ComponentFactory.
        viewModelProvider = SingletonProvider.of(() -> new DetailViewModel((SearchViewModel3) contentModelProvider.get(),
                (AnalyticsTracker) repo.analyticsTrackerProvider.get()));
    }

    /**
     * A loader screen's component: its click source, and the loader's three providers as its
     * filter, content and screen model providers.
     */
    public DependencyComponent(Object module, Provider clickSource, Provider primary, Provider secondary, Provider tertiary, int kind) {
        // Keeps the three providers as given; module, clickSource and kind are not stored. repo is
        // null, so searchViewModel fails on this instance.
        this.repo = this.repository = null;
        this.dependencies = null;
        this.worker = null;
        filterModelProvider = primary;
        contentModelProvider = secondary;
        viewModelProvider = tertiary;
    }

    /**
     * A related-images list's component in the drawer: the list's item model over the drawer's
     * viewer and filter state, and the list's model over it.
     */
    public DependencyComponent(AppRepository repo, WorkerComponent parent, NavArgs args, int kind) {
        this.repo = this.repository = repo;
        this.dependencies = null;
        this.worker = parent;
        // The cast means only an ActivityComponent may be passed. Every list in the drawer then
        // gets the drawer's same filter state provider object.
        filterModelProvider = ((ActivityComponent) parent).filterStateModelProvider;
        // The item model reads the drawer's viewer and filter state. The list model on the next
        // line reads this item model, so it must come second.
        contentModelProvider = SingletonProvider.of(new ModelProvider(args, (Provider) parent.viewerStateModelProvider, filterModelProvider, 0));
        viewModelProvider = SingletonProvider.of(new ModelProvider(args, contentModelProvider, repo.analyticsTrackerProvider, 1));
    }

    /** The component of an image list opened in this list's screen. */
    public SwitchingProvider getProvider(EntryPointKey key) {
        // Passes worker, which only the related-images constructor sets.
        return new SwitchingProvider(repo, worker, this, key);
    }

    /** The component of an image list opened in this screen, as the search-by-image screen asks. */
    public SwitchingProvider imageListComponent(EntryPointKey key) {
        // Passes dependencies instead; the content, search-by-image and download constructors set
        // it.
        return new SwitchingProvider(repo, dependencies, this, key);
    }

    /**
     * The model of the search input in this content screen: the suggestions (search history and
     * the suggestion service) and the presenter that sends its queries to this screen's filter.
     */
    public app.flow2.SearchViewModel2 searchViewModel(Bundle savedState, boolean speechAvailable) {
        // A new ComponentFactory is made on every call, and nothing is stored on this component.
        SuggestionsViewModel suggestions = (SuggestionsViewModel) new ComponentFactory(new ActivityModule(savedState),
                repo.settingsProvider, repo.historyDatabaseProvider, 0).get();
        // This reads dependencies and filterModelProvider, and only the content-screen constructor
        // sets both. Any other instance throws NullPointerException here or on the line above.
        SearchPresenter presenter = new SearchPresenter(repo.dataStoreManagerProvider.get().getSearchService(), suggestions,
                (SearchRepository) dependencies.homeViewModelProvider.get(), (ActionChannel) dependencies.randomViewModelProvider.get(),
                (ImageFetcher) filterModelProvider.get(), speechAvailable);
        return new app.flow2.SearchViewModel2(presenter);
    }

    /** The screen's model. */
    @Override
    public Object get() {
        // Whichever constructor ran, this returns what its viewModelProvider gives.
        return viewModelProvider.get();
    }
}
