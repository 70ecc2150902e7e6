/*
 * Feeds the imagesearch3 SearchViewModel the result repository, debug settings, cache controller
 * and paging source it holds, together with the SavedStateHandle the saved-state machinery
 * supplies. ViewModelFactoryProvider creates it with the paging source it has just fetched from
 * the same store owner.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.kb1;

import app.history.ImageLoadResultRepository;

import app.imagesearch2.SearchPagingSource;

import app.imagesearch3.SearchViewModel;

import app.settings.DebugSettings;

import consent.CacheController;

import app.preference.AppPreferences;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Saved-state factory whose create() ignores the requested class and always returns an
 * SearchViewModel.
 */
public final class SearchViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Context context;
    public final DebugSettings debugDataModel;
    public final SearchPagingSource imageLoaderState;
    public final ImageLoadResultRepository resultDatabase;
    public final CacheController searchState;

    @Override
    public final ViewModel create(String str, Class cls, SavedStateHandle savedStateHandle) {
        kb1.h("handle", savedStateHandle);
        Context context = this.context;
        // AppPreferences and an id 8 ComponentFactory, which carries a Moshi adapter for
        // List<DemoImage>, are built anew on every create(); the other arguments are the instances
        // held here.
        return new SearchViewModel(this.resultDatabase, this.debugDataModel, this.searchState, this.imageLoaderState, savedStateHandle, new AppPreferences(context), new ComponentFactory(context));
    }

    public SearchViewModelFactory(Context context, ImageLoadResultRepository imageLoadResultRepository, DebugSettings debugSettings, CacheController searchParamStateModel, SearchPagingSource searchPagingSource, SavedStateRegistryOwner savedStateRegistryOwner) {
        // Null default arguments, so each handle starts with only the state restored for its key.
        super(savedStateRegistryOwner, null);
        kb1.h("savedStateRegistryOwner", savedStateRegistryOwner);
        this.context = context;
        this.resultDatabase = imageLoadResultRepository;
        this.debugDataModel = debugSettings;
        this.searchState = searchParamStateModel;
        this.imageLoaderState = searchPagingSource;
    }
}
