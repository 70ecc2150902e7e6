/*
 * Provides either the search-screen SearchViewModel (id 0, forSearch) or a new ImageListState (id
 * 1, forViewer), each assembled from six providers plus the owners and arguments held in an
 * EntryPointKey. The id 0 path goes through the ViewModelProvider of the key's store owner twice:
 * first for a SearchPagingSource from ViewerViewModelFactory, then for the SearchViewModel that
 * wraps it, so both live as long as that store. The viewer path reads the settings from the
 * ServiceLocator and builds its state directly, on every call.
 */
package app.di2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.kb1;

import app.search.ServiceLocator;
import app.search.ServiceProviders;
import app.search.StoragePermissionChecker;

import app.history.ImageLoadResultRepository;

import app.imagesearch2.SearchPagingSource;
import app.imagesearch2.SimilarQuery;

import app.imagesearch.main.ImageListState;

import app.imagesearch3.SearchViewModel;

import app.settings.DebugSettings;
import app.settings.SettingsPrefs;

import consent.RatePromptController;
import consent.CacheController;
import consent.FlagHolder2;

import javax.inject.Provider;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.ViewModelProvider;

import app.injection.EntryPointKey;

public final class ViewModelFactoryProvider implements Provider {
    public final EntryPointKey args;
    public final Provider cacheProvider;
    public final Provider contextProvider;
    public final Provider dataProvider;
    // selects which object get() builds
    public final int id;
    public final Provider rateProvider;
    public final Provider searchProvider;
    public final Provider viewerProvider;

    @Override
    public final Object get() {
        int i = this.id;
        EntryPointKey entryPointKey = this.args;
        Provider viewModelProvider = this.cacheProvider;
        Provider viewModelProvider2 = this.viewerProvider;
        Provider viewModelProvider3 = this.searchProvider;
        Provider viewModelProvider4 = this.rateProvider;
        Provider viewModelProvider5 = this.dataProvider;
        Provider viewModelProvider6 = this.contextProvider;
        switch (i) {
            case 0:
                // Id 0 order: Context, ImageLoadResultRepository, ServiceProviders, DebugSettings,
                // CacheController and StoragePermissionChecker; a provider handing anything else
                // fails its cast.
                Context context = (Context) viewModelProvider6.get();
                ImageLoadResultRepository imageLoadResultRepository = (ImageLoadResultRepository) viewModelProvider5.get();
                ServiceProviders serviceProviders = (ServiceProviders) viewModelProvider4.get();
                DebugSettings debugSettings = (DebugSettings) viewModelProvider3.get();
                CacheController searchParamStateModel = (CacheController) viewModelProvider2.get();
                StoragePermissionChecker storagePermissionChecker = (StoragePermissionChecker) viewModelProvider.get();
                entryPointKey.getClass();
                kb1.h("context", context);
                kb1.h("imageLoadResultDatabase", imageLoadResultRepository);
                kb1.h("apiManager", serviceProviders);
                kb1.h("debugDataModel", debugSettings);
                kb1.h("searchParamStateModel", searchParamStateModel);
                kb1.h("permissionChecker", storagePermissionChecker);
                // The key must carry a ViewModelStoreOwner, a SavedStateRegistryOwner and a
                // SimilarQuery in loaderData, or these casts throw ClassCastException.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) entryPointKey.storeOwner;
                SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) entryPointKey.registryOwner;
                ViewModelProvider viewModelLoader = new ViewModelProvider(storeOwner, new ViewerViewModelFactory(context, serviceProviders, storagePermissionChecker, registryOwner, (SimilarQuery) entryPointKey.loaderData));
                // get() returns the SearchPagingSource already in this store if one exists, so
                // loaderData only matters the first time; otherwise ViewerViewModelFactory builds
                // one for that query.
                SearchPagingSource searchPagingSource = (SearchPagingSource) viewModelLoader.get(SearchPagingSource.class);
                // SearchViewModel also comes from the store owner; the paging-source argument
                // takes effect only when that store has no SearchViewModel yet.
                return (SearchViewModel) new ViewModelProvider(storeOwner, new SearchViewModelFactory(context, imageLoadResultRepository, debugSettings, searchParamStateModel, searchPagingSource, registryOwner)).get(SearchViewModel.class);
            default:
                // Id 1 order: Context, ServiceLocator, RatePromptController, CacheController,
                // FlagHolder2 and the imagesearch3 SearchViewModel.
                Context context2 = (Context) viewModelProvider6.get();
                ServiceLocator serviceLocator = (ServiceLocator) viewModelProvider5.get();
                RatePromptController rateStateModel = (RatePromptController) viewModelProvider4.get();
                CacheController searchParamStateModel2 = (CacheController) viewModelProvider3.get();
                FlagHolder2 viewerStateModel = (FlagHolder2) viewModelProvider2.get();
                SearchViewModel imageCacheModel = (SearchViewModel) viewModelProvider.get();
                entryPointKey.getClass();
                kb1.h("context", context2);
                kb1.h("dataStoreManager", serviceLocator);
                kb1.h("rateStateModel", rateStateModel);
                kb1.h("searchParamStateModel", searchParamStateModel2);
                kb1.h("viewerStateModel", viewerStateModel);
                kb1.h("imageCacheModel", imageCacheModel);
                // Built directly rather than through a ViewModelProvider, so each call returns a
                // new ImageListState; SettingsPrefs comes from the locator's cacheService, and
                // savedState (cast to Bundle), startArgument and startOption come from the key.
                return new ImageListState(context2, (SettingsPrefs) serviceLocator.cacheService.getValue(), rateStateModel, imageCacheModel, searchParamStateModel2, viewerStateModel, (Bundle) entryPointKey.savedState, entryPointKey.startArgument, entryPointKey.startOption);
        }
    }

    /**
     * Id 0: get() returns the SearchViewModel kept in the key's store owner.
     */
    public static ViewModelFactoryProvider forSearch(EntryPointKey entryPointKey, Provider viewModelProvider, Provider viewModelProvider2, Provider viewModelProvider3, Provider viewModelProvider4, Provider viewModelProvider5, Provider viewModelProvider6) {
        return new ViewModelFactoryProvider(entryPointKey, viewModelProvider, viewModelProvider2, viewModelProvider3, viewModelProvider4, viewModelProvider5, viewModelProvider6, 0);
    }

    /**
     * Id 1: get() returns a new ImageListState each time.
     */
    public static ViewModelFactoryProvider forViewer(EntryPointKey entryPointKey, Provider viewModelProvider, Provider viewModelProvider2, Provider viewModelProvider3, Provider viewModelProvider4, Provider viewModelProvider5, Provider viewModelProvider6) {
        return new ViewModelFactoryProvider(entryPointKey, viewModelProvider, viewModelProvider2, viewModelProvider3, viewModelProvider4, viewModelProvider5, viewModelProvider6, 1);
    }

    /**
     * Provider arguments land in order in contextProvider, dataProvider, rateProvider,
     * searchProvider, viewerProvider and cacheProvider; get() reads them in that same order, so
     * the first always supplies the Context and the rest must match each branch's expected types.
     */
    public ViewModelFactoryProvider(EntryPointKey entryPointKey, Provider viewModelProvider, Provider viewModelProvider2, Provider viewModelProvider3, Provider viewModelProvider4, Provider viewModelProvider5, Provider viewModelProvider6, int i) {
        this.id = i;
        this.args = entryPointKey;
        this.contextProvider = viewModelProvider;
        this.dataProvider = viewModelProvider2;
        this.rateProvider = viewModelProvider3;
        this.searchProvider = viewModelProvider4;
        this.viewerProvider = viewModelProvider5;
        this.cacheProvider = viewModelProvider6;
    }
}
