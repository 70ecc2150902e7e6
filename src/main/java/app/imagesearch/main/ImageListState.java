/*
 * Built once per screen from the search model, the preferences, the rate and parameter models and
 * an optional saved bundle. The search model's stateFlow drives both the rows and three booleans
 * for the binding, and three preference values give the layout. The resumed flag and the relays
 * that the view feeds are joined in the constructor into four streams. Each stream goes through
 * subscribe to a ViewActionConsumer with its own index. The saved bundle restores the scroll
 * position and the rate flag.
 */
package app.imagesearch.main;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.sr0;

import app.alert.LoadFailure;
import app.flow4.FlowWrapper;
import app.flow4.SimpleFlowWrapper;
import app.functional2.ErrorActions;
import app.functional2.MappedFunction;
import app.imagesearch.ImageFit;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;
import app.imagesearch3.SearchViewModel;
import app.observer.CallbackObserver;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import app.settings.SettingsPrefs;
import consent.CacheController;
import consent.FlagHolder2;
import consent.RatePromptController;
import imagelist.ImageListController;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

/**
 * The image list screen's state: the pages the search model loads as rows of the list, the
 * refresh, loading, error and empty states, the list's layout and scroll position, and the one
 * time a shown list counts towards the rate prompt.
 */
public final class ImageListState {
    public final Context itemOptions;
    public final SettingsPrefs preferences;
    public final RatePromptController actions;
    public final SearchViewModel searchViewModel;
    public final CacheController searchParamStateModel;
    public final FlagHolder2 viewerStateModel;
    public final ImageListController itemHandler;
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);

    /** Whether the screen is resumed; the list loads and counts as shown only then. */
    public final HistorySetStore<Boolean> isLoading = HistorySetStore.withValue(Boolean.FALSE);
    /**
     * The same store as isLoading, so both names read and write one value.
     */
    public final HistorySetStore<Boolean> active = isLoading;
    /** The progress row was bound, and whether it is attached: while it shows, the next page is wanted. */
    public final EventValue<Boolean> bound = new EventValue<>();
    /**
     * Starts FALSE, which the constructor's stream filters out, so nothing is sent until a true
     * arrives.
     */
    public final HistorySetStore<Boolean> attached = HistorySetStore.withValue(Boolean.FALSE);
    /** The progress row was clicked after a failed page. */
    public final EventValue<Unit> navigationEvents = new EventValue<>();
    /** Pull to refresh or retry: the first page is loaded again. */
    public final EventValue<Unit> refreshEvents = new EventValue<>();
    /** An image row was chosen: the viewer opens at it. */
    public final EventValue<TargetItemInfo> targetEvents = new EventValue<>();
    /** A position for the list to scroll to. */
    public final EventValue<Integer> scrollPositionSubject = new EventValue<>();
    /**
     * The same relay as scrollPositionSubject; sortSource is assigned to it as well.
     */
    public final EventValue<Integer> scrollPositionRelay = scrollPositionSubject;
    /** A position the list is to keep in view. */
    public final EventValue<Integer> visibleIndexEvents = new EventValue<>();
    /** The item the viewer animates from or back to (ExistState), or none while it shows. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<TargetPosition> imagePage =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(NoneState.INSTANCE);

    /**
     * -1 when no position was saved, otherwise the value restored from state_scroll_position.
     */
    public int scrollPosition;
    /**
     * Restored from state_rate_point_added and false without a bundle, so a recreated screen keeps
     * the flag saved under that key.
     */
    public boolean imageListShown;

    /** The rows, and the same rows for the list's adapter. */
    public final FlowWrapper items;
    /**
     * The same wrapper as items; one assignment in the constructor sets both.
     */
    public final FlowWrapper folderSource;
    /** The layout: thumbnail fit and the column counts of both orientations. */
    public final Observable selectionSource;
    /**
     * The constructor sets this to the scroll position relay and pageSource to the chosen-row
     * relay.
     */
    public final Observable sortSource;
    public final Observable pageSource;
    public final SimpleFlowWrapper failureEvents;

    /** What the list's binding shows. */
    public final Observable folderCount;
    public final Observable page;
    public final FlowWrapper selectionRelay;
    public final Observable loadingSource;
    public final Observable sortOption;
    public final Observable errorSource;
    public final Observable emptySource;

    /**
     * savedState may be null, in which case the restored fields take their defaults.
     */
    public ImageListState(Context context, SettingsPrefs preferences, RatePromptController rateStateModel, SearchViewModel searchViewModel,
            CacheController searchParamStateModel, FlagHolder2 viewerStateModel, Bundle savedState, int paddingTop, int refreshOffset) {
        this.itemOptions = context;
        this.preferences = preferences;
        this.actions = rateStateModel;
        this.searchViewModel = searchViewModel;
        this.searchParamStateModel = searchParamStateModel;
        this.viewerStateModel = viewerStateModel;
        this.itemHandler = new ImageListController(preferences);
        // Example: no bundle, or a bundle without the key, gives -1; a saved 12 gives 12.
        scrollPosition = savedState == null ? -1 : savedState.getInt("state_scroll_position", -1);
        imageListShown = savedState != null && savedState.getBoolean("state_rate_point_added");

        items = folderSource = sr0.h0(searchViewModel.stateFlow.map(new MappedFunction(5, this)));
        // combineLatest waits until fit, portrait and landscape have each emitted once, then
        // builds a new LayoutInfo on every change. Example: portrait 3 and landscape 5 give
        // LayoutInfo(fit, 3, 5), and a later landscape 6 gives LayoutInfo(fit, 3, 6).
        selectionSource = Observable.combineLatest(sr0.i0(preferences.thumbnailType), sr0.i0(preferences.portraitColumnCount),
                sr0.i0(preferences.landscapeColumnCount),
                (fit, portrait, landscape) -> new LayoutInfo((ImageFit) fit, (Integer) portrait, (Integer) landscape));
        sortSource = scrollPositionSubject;
        pageSource = targetEvents;
        failureEvents = searchViewModel.resultFlow;

        // Each just emits its constructor argument once and completes, so the padding and offset
        // stay fixed for this state's life.
        folderCount = Observable.just(paddingTop);
        page = Observable.just(refreshOffset);
        selectionRelay = searchViewModel.loadingFlow;
        // The panel under the bottom refresh shows when there is nothing to list: the empty text
        // after a result without images, the error text after a failed load.
        Observable state = searchViewModel.stateFlow;
        // errorSource and sortOption are one observable. EmptyState.empty gives true, and so does
        // an ExistState with no images. An ExistState with images, or any other state, gives
        // false. empty is compared by identity, so only that object counts as empty.
        errorSource = sortOption = state.map(value -> value == EmptyState.empty
                || (value instanceof ExistState && ((ExistState) value).imageLoadResult.images.isEmpty()));
        // The exact negation of errorSource for every state.
        loadingSource = state.map(value -> value != EmptyState.empty
                && !(value instanceof ExistState && ((ExistState) value).imageLoadResult.images.isEmpty()));
        // True for every ExistState with or without images, so an empty result gives true here
        // while errorSource is true too.
        emptySource = state.map(value -> value instanceof ExistState);

        // A changed search parameter reloads the list once the screen is back.
        subscribe(Observable.combineLatest(searchParamStateModel.cacheFlow, active, BooleanCombiner.displayedNotEmpty::invoke)
                .filter(pair -> (Boolean) ((app.values.StateFlagPair) pair).flag), 0);
        // The first time a list with images is on screen counts towards the rate prompt.
        subscribe(Observable.combineLatest(active, items, (resumed, rows) -> (Boolean) resumed && !((java.util.List) rows).isEmpty())
                .filter(new FilterPredicate(0, this)::test), 1);
        // Only true values from bound or attached pass, each turned into Unit and merged with the
        // progress row's clicks. A false, as on detach, sends nothing. Everything reaches
        // ViewActionConsumer with index 2.
        subscribe(Observable.merge(bound, attached).filter(shown -> (Boolean) shown).map(shown -> Unit.INSTANCE)
                .mergeWith(navigationEvents), 2);
        // Each refresh is passed on unchanged with index 3.
        subscribe(refreshEvents, 3);
    }

    /**
     * Called last in the constructor, after every field is set, because ViewActionConsumer gets
     * this and a source that emits on subscribe runs it at once. The observer is then handed with
     * disposables to sr0.U. An exception from the consumer ends only its own stream:
     * CallbackObserver disposes it and passes the error to ErrorActions.ON_ERROR, and later events
     * on that stream are ignored.
     */
    private void subscribe(Observable source, int index) {
        CallbackObserver observer = new CallbackObserver(new ViewActionConsumer(this, index), ErrorActions.ON_ERROR);
        source.subscribe(observer);
        sr0.U(disposables, (Disposable) observer);
    }
}
