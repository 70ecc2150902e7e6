/*
 * Drives the search input's suggestion list. It turns suggestion states from the
 * SuggestionsViewModel into history and API rows held in resultItems, starts and cancels
 * suggestion fetches as the input opens and closes, and forwards submitted queries to the image
 * fetcher. The constructor wires every subscription, each reacting through a PresenterConsumer
 * chosen by index. scheduleDelayed, updateCount and toItems are the helpers those consumers call
 * back into. Several public fields are one relay under two names, so an emit on one is seen
 * through the other.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import consent.ActionChannel;
import consent.SearchRepository;
import app.settings.FeatureFlags;
import app.suggest.cache.Empty;
import app.suggest.cache.SuggestionsState;
import app.suggest.cache.SuggestionsViewModel;
import app.functional2.ErrorActions;
import app.functional2.ErrorConsumer;
import app.functional2.MappedFunction;
import source.ImageFetcher;
import app.flow4.FlowWrapper;
import app.flow4.ValueFlow;
import io.reactivex.rxjava3.disposables.Disposable;
import listitems.HistoryInputItem;
import listitems.ApiInputItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import mainthread.MainScheduler;
import app.observer.CallbackObserver;
import ops.DelayedObservable;
import app.rx.MappedObservable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import app.signal.ObservableHandler;
import rxutil.Combiners;
import sequences.SizeUtils;
import kotlin.Unit;

public final class SearchPresenter {
    /**
     * The delayed-clear subscription from scheduleDelayed, or null. Disposing it stops the
     * scheduled clear, which PresenterConsumer does when rows arrive first.
     */
    public Disposable pendingSearch;
    public final SuggestionsViewModel queryHandler;
    public final ActionChannel state;
    /** The drawer's channel, as the menu icon's click reads it. */
    public final ActionChannel actionChannel;
    public final ImageFetcher contentLoader;
    public final boolean enabled;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;
    /**
     * The current rows, with HistoryInputItem rows ahead of ApiInputItem rows. The same store is
     * also published as items.
     */
    public final HistorySetStore resultItems;
    /**
     * Receives the row count from updateCount, and canNavigate reads it.
     */
    public final HistorySetStore searchStore;
    /**
     * Starts false. It is combined with inputOpened to decide when suggestions are fetched and
     * when fetches are cancelled.
     */
    public final HistorySetStore loadingFlag;
    /**
     * Holds the query text, starting empty. queryEvents and queryChanges are both mapped from it.
     */
    public final HistorySetStore enabledState;
    /**
     * Starts false and is forwarded to the search repository. collapse writes false to it.
     */
    public final HistorySetStore itemsRelay;
    public final EventValue stateUpdates;
    public final EventValue clickEvents;
    public final EventValue refreshEvents;
    public final EventValue dismissEvents;
    public final EventValue backEvents;
    public final HistorySetStore items;
    public final Observable canNavigate;
    public final FlowWrapper inputOpened;
    public final Observable queryEvents;
    public final Observable queryChanges;
    /** Whether a voice query is offered: an app takes speech input and the query is empty. */
    public final Observable validQuery;
    public final ValueFlow contentSource;
    public final EventValue retryEvents;
    public final EventValue clickStream;
    public final EventValue refreshStream;
    public final EventValue dismissStream;
    public final EventValue backStream;
    public final EventValue suggestionEvents;
    /** The query and submit channels under the names the suggestion rows post to. */
    public final EventValue queryText;
    public final EventValue submitEvent;

    public SearchPresenter(FeatureFlags featureFlags, SuggestionsViewModel suggestionsViewModel, SearchRepository searchRepository, ActionChannel actionChannel, ImageFetcher imageFetcher, boolean z) {
        kb1.h("badgeDataModel", featureFlags);
        this.queryHandler = suggestionsViewModel;
        this.state = this.actionChannel = actionChannel;
        this.contentLoader = imageFetcher;
        this.enabled = z;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.resultItems = HistorySetStore.create();
        this.searchStore = HistorySetStore.create();
        Boolean bool = Boolean.FALSE;
        this.loadingFlag = HistorySetStore.withValue(bool);
        this.enabledState = HistorySetStore.withValue("");
        this.itemsRelay = HistorySetStore.withValue(bool);
        this.stateUpdates = new EventValue();
        this.clickEvents = new EventValue();
        this.refreshEvents = new EventValue();
        this.dismissEvents = new EventValue();
        this.backEvents = new EventValue();
        this.items = this.resultItems;
        BooleanCombiner itemCount = BooleanCombiner.itemCount;
        FlowWrapper repositoryInputOpened = searchRepository.inputOpened;
        // Gives the row count while the input is open and 0 while it is closed, through
        // BooleanCombiner.itemCount. For example, 4 rows with the input open gives 4.
        this.canNavigate = Combiners.latest(this.searchStore, repositoryInputOpened, itemCount);
        this.inputOpened = repositoryInputOpened;
        MappedFunction queryMapper = new MappedFunction(4, this);
        FlowWrapper inputOpenedSource = this.inputOpened;
        this.queryEvents = new MappedObservable(this.enabledState, queryMapper, 1);
        NonEmptyStringPredicate nonEmpty = NonEmptyStringPredicate.INSTANCE;
        this.queryChanges = new MappedObservable(this.enabledState, nonEmpty, 1);
        // Uses the constructor's enabled flag: with it false every value is false, and with it
        // true an empty query gives true.
        this.validQuery = this.queryChanges.map(notEmpty -> z && !((Boolean) notEmpty));
        this.contentSource = sr0.i0(featureFlags.searchOptions);
        // retryEvents and queryText are both stateUpdates, and clickStream and submitEvent are
        // both clickEvents.
        this.retryEvents = this.stateUpdates;
        this.clickStream = this.clickEvents;
        this.refreshStream = this.refreshEvents;
        this.dismissStream = this.dismissEvents;
        this.backStream = this.backEvents;
        this.queryText = this.stateUpdates;
        this.submitEvent = this.clickEvents;
        this.suggestionEvents = suggestionsViewModel.events;

        // Each itemsRelay value is handed to the repository through ObservableHandler, and errors
        // go to ErrorActions.ON_ERROR.
        ObservableHandler repositoryConsumer = new ObservableHandler(4, searchRepository);
        ErrorConsumer onError = ErrorActions.ON_ERROR;
        CallbackObserver relayObserver = new CallbackObserver(repositoryConsumer, onError);
        this.itemsRelay.subscribe(relayObserver);
        sr0.U(this.disposables, relayObserver);

        Observable states = suggestionsViewModel.states;
        // Two observers on the states: changes rewrites the list directly, while latest goes
        // through the Empty/Loading/DeleteHistory handling.
        // The first state (new or restored) rewrites the list; every later one goes through the
        // status handling, so a deleted history row is removed once.
        Observable stateChanges = states.take(1);
        CallbackObserver changesObserver = new CallbackObserver(new PresenterConsumer(this, 1), onError);
        stateChanges.subscribe(changesObserver);
        sr0.U(this.disposables, changesObserver);

        Observable latestStates = states.skip(1);
        CallbackObserver latestObserver = new CallbackObserver(new PresenterConsumer(this, 2), onError);
        latestStates.subscribe(latestObserver);
        sr0.U(this.disposables, latestObserver);

        // True only when loadingFlag and inputOpened are both true. The value passes through
        // StateMapper.forOpened on its way to index 3, which asks for suggestions.
        Observable opened = Combiners.latest(this.loadingFlag, inputOpenedSource, BooleanCombiner.inputOpened);
        Observable openedFiltered = new MappedObservable(opened, StateMapper.forOpened, 0);
        CallbackObserver openedObserver = new CallbackObserver(new PresenterConsumer(this, 3), onError);
        openedFiltered.subscribe(openedObserver);
        sr0.U(this.disposables, openedObserver);

        // The inputClosed combiner also needs both flags to be true. The value passes through
        // StateMapper.forClosed on its way to index 4, which cancels the fetches.
        Observable closed = Combiners.latest(this.loadingFlag, inputOpenedSource, BooleanCombiner.inputClosed);
        Observable closedFiltered = new MappedObservable(closed, StateMapper.forClosed, 0);
        CallbackObserver closedObserver = new CallbackObserver(new PresenterConsumer(this, 4), onError);
        closedFiltered.subscribe(closedObserver);
        sr0.U(this.disposables, closedObserver);

        // Each inputOpened value, after StateMapper.forInput, makes index 0 post a refresh event.
        Observable inputFiltered = new MappedObservable(inputOpenedSource, StateMapper.forInput, 0);
        CallbackObserver inputObserver = new CallbackObserver(new PresenterConsumer(this, 0), onError);
        inputFiltered.subscribe(inputObserver);
        sr0.U(this.disposables, inputObserver);
    }

    /**
     * Replaces any pending clear with a new one: a single Unit sent through DelayedObservable on
     * the main scheduler reaches PresenterConsumer index 5, which empties the list. Calling this
     * again before then disposes the earlier one and starts over.
     */
    public final void scheduleDelayed() {
        Disposable disposable = this.pendingSearch;
        if (disposable != null) {
            disposable.dispose();
        }
        Observable just = Observable.just(Unit.INSTANCE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = MainScheduler.get();
        Objects.requireNonNull(unit, "unit is null");
        this.pendingSearch = new DelayedObservable(just, unit, scheduler).forEach(new PresenterConsumer(this, 5));
    }

    /** Closes the search input. */
    public final void collapse() {
        this.itemsRelay.emit(Boolean.FALSE);
    }

    /** submitQuery under the name the search input's editor action calls. */
    public final void submit(String query) {
        submitQuery(query);
    }

    /**
     * Cancels both in-flight fetches first, then posts an Empty state with null history and
     * suggestion lists to suggestionsState.
     */
    public final void clearSearch() {
        SuggestionsViewModel suggestionsViewModel = this.queryHandler;
        Disposable historyDisposable = suggestionsViewModel.historyDisposable;
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        Disposable apiDisposable = suggestionsViewModel.apiDisposable;
        if (apiDisposable != null) {
            apiDisposable.dispose();
        }
        suggestionsViewModel.suggestionsState.emit(new SuggestionsState(Empty.INSTANCE, null, null));
    }

    /**
     * The fetcher gets the query first, then the text goes out on stateUpdates and a Unit on
     * clickEvents. handleQuery, search and submit all end here.
     */
    public final void submitQuery(String query) {
        kb1.h("text", query);
        ImageFetcher imageFetcher = this.contentLoader;
        imageFetcher.queries.emit(query);
        this.stateUpdates.emit(query);
        this.clickEvents.emit(Unit.INSTANCE);
    }

    /** submitQuery under the name a suggestion row's click calls. */
    public final void handleQuery(String query) {
        submitQuery(query);
    }

    /** submitQuery under the name the search box's submit listener calls. */
    public final void search(String query) {
        submitQuery(query);
    }

    /**
     * Emits the size of the current row list. With three history rows and two suggestion rows, it
     * emits 5.
     */
    public final void updateCount() {
        Integer count = ((List) sr0.E(this.resultItems)).size();
        this.searchStore.emit(count);
    }

    /**
     * History rows come first, then suggestion rows, each wrapping one string and this presenter;
     * a null list adds nothing. Histories [cat, dog] and suggestions [cats] give [History(cat),
     * History(dog), Api(cats)].
     */
    public final ArrayList toItems(SuggestionsState suggestionsState) {
        ArrayList list = new ArrayList<>();
        List histories = suggestionsState.histories;
        if (histories != null) {
            Iterable iterable = (Iterable) histories;
            ArrayList historyItems = new ArrayList<>(SizeUtils.collectionSize(iterable));
            for (String s : (Iterable<String>) iterable) {
                historyItems.add(new HistoryInputItem(this, s));
            }
            list.addAll(historyItems);
        }
        List suggestions = suggestionsState.suggestions;
        if (suggestions != null) {
            Iterable iterable = (Iterable) suggestions;
            ArrayList suggestionItems = new ArrayList<>(SizeUtils.collectionSize(iterable));
            for (String s : (Iterable<String>) iterable) {
                suggestionItems.add(new ApiInputItem(this, s));
            }
            list.addAll(suggestionItems);
        }
        return list;
    }
}
