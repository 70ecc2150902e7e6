package app.flow2;

import app.state.IntState;
import app.state.ObservableString;
import app.imagesearch.main.SearchPresenter;
import app.rx.MappedObservable;
import app.ui.dispatch.ActionDispatcher;
import io.reactivex.rxjava3.disposables.a_2;

public final class SearchViewModel2 {
    public final SearchPresenter model;
    /** model under the name the click handlers read. */
    public final SearchPresenter service;
    public final a_2 disposables;
    public final ActionDispatcher events;

    /**
     * All relays are final and set only in the constructor.
     */
    public final IntState firstRelay;
    public final ObservableString secondRelay;
    public final IntState thirdRelay;
    public final IntState fourthRelay;
    public final IntState fifthRelay;
    public final IntState sixthRelay;

    /**
     * Each relay maps one presenter stream through its ViewMapper function; firstRelay and
     * secondRelay both derive from searchStore, one as a number and one as text.
     */
    public SearchViewModel2(SearchPresenter searchPresenter) {
        this.model = searchPresenter;
        this.service = searchPresenter;
        this.disposables = new a_2(0);
        this.events = new ActionDispatcher();
        MappedObservable mappedObservable = new MappedObservable(searchPresenter.searchStore, ViewMapper.searchStoreMapper, 1);
        this.firstRelay = new IntState(mappedObservable);
        MappedObservable mappedObservable2 = new MappedObservable(searchPresenter.searchStore, ViewMapper.searchStoreTextMapper, 1);
        this.secondRelay = new ObservableString(mappedObservable2);
        MappedObservable mappedObservable3 = new MappedObservable(searchPresenter.contentSource, ViewMapper.contentSourceMapper, 1);
        this.thirdRelay = new IntState(mappedObservable3);
        MappedObservable mappedObservable4 = new MappedObservable(searchPresenter.queryChanges, ViewMapper.queryChangesMapper, 1);
        this.fourthRelay = new IntState(mappedObservable4);
        MappedObservable mappedObservable5 = new MappedObservable(searchPresenter.validQuery, ViewMapper.validQueryMapper, 1);
        this.fifthRelay = new IntState(mappedObservable5);
        MappedObservable mappedObservable6 = new MappedObservable(searchPresenter.canNavigate, ViewMapper.canNavigateMapper, 1);
        this.sixthRelay = new IntState(mappedObservable6);
    }
}
