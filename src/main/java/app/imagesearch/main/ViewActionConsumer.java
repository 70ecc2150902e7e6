/*
 * Acts for an ImageListState on events from its streams, with index choosing the action. Index 0
 * restarts the search when the search parameter has changed, 1 dispatches SHOW_IMAGE_LIST and
 * marks the list shown, and 2 runs a search. Index 3 reloads results for the current parameter,
 * and 4 and any other index post a refresh event. The ExistState checked here is the
 * app.imagesearch3 one, not this package's TargetPosition.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import consent.ImageAction;
import app.functional.Listener;
import app.history.ImageLoadResultRepository;
import app.imagesearch.SearchParam;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ImageSearchFunction;
import app.imagesearch3.ExistState;
import app.imagesearch3.ResetFlagRunnable;
import app.imagesearch3.SearchResultConsumer;
import app.imagesearch3.ImageSearchState;
import app.imagesearch3.SearchViewModel;
import completables.ActionCompletable;
import completables.SubscribeOnCompletable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import mainthread.MainScheduler;
import ops.FinallyOperator;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import app.relay.HistorySetStore;
import rxinternal.DisposableSet;
import schedulers.SchedulerPool;
import kotlin.Unit;
import app.values.StateFlagPair;
import singles.MappedSingle;
import singles.ObserveOnSingle;
import tasks.ClearCacheAction;

public final class ViewActionConsumer implements Listener {
    public final int index;
    public final ImageListState owner;

    public ViewActionConsumer(ImageListState imageListState, int i) {
        this.index = i;
        this.owner = imageListState;
    }

    /**
     * Index 2 runs searchImages. Any other index cancels the running search and, from an empty or
     * existing result, starts a load with an empty first argument and the current parameter.
     */
    public final void onEvent(Unit navigationEvent) {
        int index = this.index;
        ImageListState imageListState = this.owner;
        switch (index) {
            case 2:
                imageListState.searchViewModel.searchImages();
                return;
            default: {
                SearchViewModel searchViewModel = imageListState.searchViewModel;
                Disposable searchSubscription = searchViewModel.searchSubscription;
                if (searchSubscription != null) {
                    searchSubscription.dispose();
                }
                ImageSearchState resultState = (ImageSearchState) sr0.E(searchViewModel.stateSubject);
                // The initial state needs no reload, so nothing happens; empty and existing states
                // reload, and any other state throws.
                if (!kb1.b(resultState, EmptyState.initial)) {
                    if (!kb1.b(resultState, EmptyState.empty) && !(resultState instanceof ExistState)) {
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                    }
                    HistorySetStore loadingFlag = searchViewModel.loadingFlag;
                    // The load is skipped while loadingFlag reads true, so a second load does not
                    // start on top of the first. The flag is set true before loading, and
                    // ResetFlagRunnable is attached through FinallyOperator.
                    if (!((Boolean) sr0.E(loadingFlag))) {
                        loadingFlag.emit(Boolean.TRUE);
                        SearchParam searchParam = (SearchParam) searchViewModel.searchParamStateModel.current.getValue();
                        Single result = searchViewModel.imageLoader.load("", searchParam);
                        ImageSearchFunction firstFunction = new ImageSearchFunction(searchViewModel, 0);
                        // The result passes through ImageSearchFunction 0 and then 1, and is
                        // observed on the main scheduler, so SearchResultConsumer runs there.
                        MappedSingle mapped = new MappedSingle(result, firstFunction, 1);
                        ImageSearchFunction secondFunction = new ImageSearchFunction(searchViewModel, 1);
                        MappedSingle mappedAgain = new MappedSingle(mapped, secondFunction, 1);
                        Scheduler scheduler = MainScheduler.get();
                        ObserveOnSingle observed = new ObserveOnSingle(mappedAgain, scheduler, 0);
                        ResetFlagRunnable resetFlag = new ResetFlagRunnable(searchViewModel, 1);
                        // The subscription is kept in initSubscription, which accept index 0
                        // disposes when the parameter changes.
                        searchViewModel.initSubscription = new FinallyOperator(observed, 2, resetFlag).subscribe(new SearchResultConsumer(searchViewModel, searchParam, 2));
                    }
                }
                return;
            }
        }
    }

    /**
     * The flag value is never read. Index 1 sets imageListShown, after which FilterPredicate index
     * 0 rejects every value; other indexes post a refresh event.
     */
    public final void onFlag(boolean z) {
        Unit event = Unit.INSTANCE;
        int index = this.index;
        ImageListState imageListState = this.owner;
        switch (index) {
            case 1:
                imageListState.actions.dispatch(ImageAction.SHOW_IMAGE_LIST);
                imageListState.imageListShown = true;
                return;
            case 4:
                imageListState.refreshEvents.emit(event);
                return;
            default:
                imageListState.refreshEvents.emit(event);
                return;
        }
    }

    @Override // app.functional.Listener
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                StateFlagPair stateFlagPair = (StateFlagPair) obj;
                kb1.h("<name for destructuring parameter 0>", stateFlagPair);
                SearchViewModel searchViewModel = this.owner.searchViewModel;
                SearchParam searchParam = (SearchParam) searchViewModel.searchParamStateModel.current.getValue();
                // Nothing happens when imageLoader.isSame accepts the saved parameter and the
                // current one. Otherwise the old search is torn down and restarted.
                if (!searchViewModel.imageLoader.isSame((SearchParam) searchViewModel.savedStateHandle.get("state_search_param"), searchParam)) {
                    // Both running subscriptions are disposed before the cache is cleared and the
                    // state is reset.
                    Disposable searchSubscription = searchViewModel.searchSubscription;
                    if (searchSubscription != null) {
                        searchSubscription.dispose();
                    }
                    Disposable initSubscription = searchViewModel.initSubscription;
                    if (initSubscription != null) {
                        initSubscription.dispose();
                    }
                    io.reactivex.rxjava3.disposables.a_2 disposables = searchViewModel.disposables;
                    // detach the tracked set under the lock, dispose it outside
                    clearing: {
                        // n is read again inside the lock, so if it changed after the first read
                        // the set is left alone. o is set to null under the lock, so a later
                        // caller finds null.
                        if (!disposables.n) {
                            DisposableSet resources;
                            synchronized (disposables) {
                                if (disposables.n) {
                                    break clearing;
                                }
                                resources = (DisposableSet) disposables.o;
                                disposables.o = null;
                            }
                            io.reactivex.rxjava3.disposables.a_2.g(resources);
                        }
                    }
                    // The cache for getCacheId is cleared on the IO scheduler, and the steps below
                    // run without waiting for it to finish.
                    ImageLoadResultRepository imageLoadResultRepository = searchViewModel.imageLoadResultDatabase;
                    String cacheId = searchViewModel.getCacheId();
                    ClearCacheAction clearAction = new ClearCacheAction(imageLoadResultRepository, cacheId);
                    ActionCompletable completable = new ActionCompletable(1, clearAction);
                    Scheduler ioScheduler = SchedulerPool.IO;
                    Objects.requireNonNull(ioScheduler, "scheduler is null");
                    new SubscribeOnCompletable(completable, ioScheduler, 1).start();
                    // The state returns to EmptyState.initial and the saved parameter is cleared
                    // before reload runs.
                    searchViewModel.stateSubject.emit(EmptyState.initial);
                    searchViewModel.savedStateHandle.set("state_search_param", null);
                    searchViewModel.reload();
                }
                return;
            }
            case 1:
                onFlag((Boolean) obj);
                return;
            case 2:
                onEvent((Unit) obj);
                return;
            case 3:
                onEvent((Unit) obj);
                return;
            case 4:
                onFlag((Boolean) obj);
                return;
            default:
                onFlag((Boolean) obj);
                return;
        }
    }
}
