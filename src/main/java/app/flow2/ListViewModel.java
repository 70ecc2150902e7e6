/*
 * Builds the image list's view state from an ImageListState. Each repository source is wrapped in
 * an IntState or an ItemState. Four sources first go through a MappedObservable with a ViewMapper,
 * so their booleans become visibility numbers or a string id. A new ActionDispatcher sends actions
 * out, and a disposable container is created alongside it.
 */
package app.flow2;

import app.state.IntState;
import app.state.ItemState;
import app.imagesearch.main.ImageListState;
import app.rx.MappedObservable;
import io.reactivex.rxjava3.core.Observable;
import app.flow4.FlowWrapper;
import app.ui.dispatch.ActionDispatcher;

public final class ListViewModel {
    public final ImageListState repository;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher loader;

    public final IntState folderState;
    public final ItemState selectionState;
    public final IntState sortState;
    public final IntState pageState;
    public final IntState errorState;
    public final IntState emptyState;
    public final IntState loadingState;

    // The same objects under the names the list's binding and its observers read.
    public final ImageListState listModel;
    public final IntState listPaddingTop;
    public final ItemState refreshing;
    public final IntState bottomRefreshVisibility;
    public final IntState progressOffset;
    public final IntState errorVisibility;
    public final IntState emptyMessage;
    public final IntState topRefreshVisibility;


    public ListViewModel(ImageListState repository) {
        super();
        this.repository = repository;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);

        // The dispatcher is created here, not passed in, so each view model sends through its own
        // loader.
        this.loader = new ActionDispatcher();

        Observable foldersSource = repository.folderCount;
        // folderCount and page go into their states unmapped, so they carry the source's raw
        // values.
        this.folderState = new IntState(foldersSource);

        FlowWrapper selectionSource = repository.selectionRelay;
        this.selectionState = new ItemState(selectionSource);

        ViewMapper sortMapper = ViewMapper.SORT_STATE;
        Observable sortSource = repository.sortOption;

        // SORT_STATE is kind 17, which maps each boolean to 0 when true and to 8 when false.
        MappedObservable sortDelegate = new MappedObservable(sortSource, sortMapper, 1);

        this.sortState = new IntState(sortDelegate);

        Observable pageSource = repository.page;
        this.pageState = new IntState(pageSource);

        ViewMapper errorMapper = ViewMapper.ERROR_STATE;
        Observable errorSource = repository.errorSource;

        // ERROR_STATE is kind 16 and maps the same way: true gives 0 and false gives 8.
        MappedObservable errorDelegate = new MappedObservable(errorSource, errorMapper, 1);
        this.errorState = new IntState(errorDelegate);

        ViewMapper emptyMapper = ViewMapper.EMPTY_TEXT;
        Observable emptySource = repository.emptySource;

        // EMPTY_TEXT is kind 14, which turns the boolean into a string id rather than a
        // visibility: true gives list_empty_image and false gives list_error_image.
        MappedObservable emptyDelegate = new MappedObservable(emptySource, emptyMapper, 1);
        this.emptyState = new IntState(emptyDelegate);

        ViewMapper loadingMapper = ViewMapper.LOADING_STATE;
        Observable loadingSource = repository.loadingSource;

        // LOADING_STATE is kind 15: true gives 0 and false gives 8.
        MappedObservable loadingDelegate = new MappedObservable(loadingSource, loadingMapper, 1);
        this.loadingState = new IntState(loadingDelegate);

        this.listModel = repository;
        // The pairing matters. listPaddingTop reads folderCount, refreshing reads the selection
        // relay, bottomRefreshVisibility reads the mapped sort option, progressOffset reads the
        // page, errorVisibility and emptyMessage read the mapped error and empty sources, and
        // topRefreshVisibility reads the mapped loading source. Swapping a line changes which
        // source a view follows.
        this.listPaddingTop = folderState;
        this.refreshing = selectionState;
        this.bottomRefreshVisibility = sortState;
        this.progressOffset = pageState;
        this.errorVisibility = errorState;
        this.emptyMessage = emptyState;
        this.topRefreshVisibility = loadingState;
    }
}
