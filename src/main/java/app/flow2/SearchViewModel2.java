/*
 * Exposes a SearchPresenter's streams to the search input's binding and gives its listeners an
 * ActionDispatcher for events. All work happens in the constructor. Six presenter streams are each
 * wrapped in a MappedObservable with their ViewMapper function and held in an IntState or
 * ObservableString. The model, service and controller fields all hold the same presenter.
 */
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
    /**
     * Created empty here; ResultForwarder instances post into it.
     */
    public final ActionDispatcher events;

    public final IntState firstRelay;
    public final ObservableString secondRelay;
    public final IntState thirdRelay;
    public final IntState fourthRelay;
    public final IntState fifthRelay;
    public final IntState sixthRelay;

    /** The relays under the names the search input's binding reads. */
    public final IntState dividerVisibility, iconVisibility, icon2Visibility, icon3Visibility, overlayVisibility;
    public final ObservableString arrowShape;
    /** The presenter, as the input's click and editor listeners read it. */
    public final SearchPresenter controller;

    /**
     * Each relay maps one presenter stream through its ViewMapper function; firstRelay counts the
     * listed suggestions and secondRelay follows whether the input is open.
     */
    public SearchViewModel2(SearchPresenter searchPresenter) {
        this.model = searchPresenter;
        this.service = searchPresenter;
        this.disposables = new a_2(0);
        this.events = new ActionDispatcher();
        // Each MappedObservable gets the stream object the presenter field holds at this moment,
        // so a later reassignment of that field is not seen by the relays.
        MappedObservable mappedObservable = new MappedObservable(searchPresenter.searchStore, ViewMapper.searchStoreMapper, 1);
        this.firstRelay = new IntState(mappedObservable);
        MappedObservable mappedObservable2 = new MappedObservable(searchPresenter.inputOpened, ViewMapper.searchStoreTextMapper, 1);
        this.secondRelay = new ObservableString(mappedObservable2);
        MappedObservable mappedObservable3 = new MappedObservable(searchPresenter.contentSource, ViewMapper.contentSourceMapper, 1);
        this.thirdRelay = new IntState(mappedObservable3);
        MappedObservable mappedObservable4 = new MappedObservable(searchPresenter.queryChanges, ViewMapper.queryChangesMapper, 1);
        this.fourthRelay = new IntState(mappedObservable4);
        MappedObservable mappedObservable5 = new MappedObservable(searchPresenter.validQuery, ViewMapper.validQueryMapper, 1);
        this.fifthRelay = new IntState(mappedObservable5);
        MappedObservable mappedObservable6 = new MappedObservable(searchPresenter.canNavigate, ViewMapper.canNavigateMapper, 1);
        this.sixthRelay = new IntState(mappedObservable6);
        this.controller = searchPresenter;
        // These aliases share the relay objects. The pairing is by assignment, not by number:
        // icon3Visibility is fourthRelay (queryChanges) and icon2Visibility is fifthRelay
        // (validQuery).
        this.dividerVisibility = firstRelay;
        this.arrowShape = secondRelay;
        this.iconVisibility = thirdRelay;
        this.icon3Visibility = fourthRelay;
        this.icon2Visibility = fifthRelay;
        this.overlayVisibility = sixthRelay;
    }
}
