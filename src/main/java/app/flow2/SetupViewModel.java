/*
 * Holds a SearchViewModel, a disposable container and an ActionDispatcher, and derives the folder
 * list's view states from the model. loader wraps settings directly. titleState, imageState and
 * relatedState map searchResults, pagedResults and totalCount through their ViewMapper mappers.
 * The four later fields are second names for these same objects.
 */
package app.flow2;

import app.imagesearch.main.SearchViewModel;
import app.rx.MappedObservable;
import app.state.IntState;
import app.state.ItemState;
import app.ui.dispatch.ActionDispatcher;

public final class SetupViewModel {

    public final SearchViewModel service;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public final ItemState loader;

    public final IntState titleState;

    public final IntState imageState;

    public final IntState relatedState;

    /**
     * The states under the names the folder list's layout reads: the empty text, the list's and
     * the empty text's visibility, and the spinner while the folder is listed.
     */
    public final IntState loading;

    public final IntState refreshing;

    public final IntState visibility;

    public final ItemState empty;

    public SetupViewModel(SearchViewModel searchViewModel) {
        this.service = searchViewModel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
        this.loader = new ItemState(searchViewModel.settings);
        this.titleState = new IntState(new MappedObservable(searchViewModel.searchResults, ViewMapper.titleMapper, 1));
        this.imageState = new IntState(new MappedObservable(searchViewModel.pagedResults, ViewMapper.imageMapper, 1));
        this.relatedState = new IntState(new MappedObservable(searchViewModel.totalCount, ViewMapper.relatedMapper, 1));
        // loading is relatedState (totalCount), refreshing is titleState (searchResults),
        // visibility is imageState (pagedResults) and empty is loader. Changing one pairing
        // changes which state the layout binds to.
        this.loading = relatedState;
        this.refreshing = titleState;
        this.visibility = imageState;
        this.empty = loader;
    }
}
