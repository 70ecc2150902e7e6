/*
 * Holds the image search screen's state and runs its searches. Results flow from
 * SearchPagingSource through two ImageSearchFunction steps to a SearchResultConsumer on the main
 * thread. That consumer writes stateSubject and persists results under a per-screen cache id kept
 * in SavedStateHandle. reload fetches the first page and replaces the state. searchImages fetches
 * the next page and appends it, guarded by pendingFlag so that only one page load runs at a time.
 * The constructor also starts reading a previously cached result, and onCleared disposes every
 * subscription.
 */
package app.imagesearch3;

import androidx.fragment.app.o_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di2.ComponentFactory;

import app.history.ImageLoadResultFetcher;
import app.history.ImageLoadResultRepository;
import app.history.ImageLoadResultSaver;

import app.image.MultiHandler;

import app.imagesearch.ImageLoadResult;
import app.imagesearch.SearchParam;

import app.imagesearch2.SearchPagingSource;

import app.flow4.FlowWrapper;
import app.flow4.SimpleFlowWrapper;

import app.preference.AppPreferences;

import consent.CacheController;

import app.settings.DebugSettings;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SearchViewModel extends ViewModel {

    @NotNull
    public final ComponentFactory assetReader;

    @NotNull
    public final AppPreferences dataStore;

    @NotNull
    public final DebugSettings debugDataModel;

    /**
     * Subscription of the latest reload; each reload disposes the previous one and stores its own
     * here.
     */
    @Nullable
    public Disposable initSubscription;

    @NotNull
    public final ImageLoadResultRepository imageLoadResultDatabase;

    @NotNull
    public final SearchPagingSource imageLoader;

    /**
     * Busy flag read by searchImages; while this or pendingFlag is true, no page load starts.
     */
    @NotNull
    public final b7.b_2 loadingFlag;

    @NotNull
    public final FlowWrapper loadingFlow;

    @NotNull
    public final b7.b_2 pendingFlag;

    @NotNull
    public final FlowWrapper pendingFlow;

    /**
     * Holds the cache-read subscription started in the constructor so that onCleared can dispose
     * it.
     */
    @NotNull
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);

    @NotNull
    public final CacheController searchParamStateModel;

    /**
     * Current screen state, starting at EmptyState.initial. It becomes ExistState on success and
     * EmptyState.empty after a failed reload.
     */
    @NotNull
    public final b7.b_2 stateSubject;

    @NotNull
    public final FlowWrapper stateFlow;

    /**
     * Subscription of the latest page load, disposed by reload and onCleared.
     */
    @Nullable
    public Disposable searchSubscription;

    /**
     * Carries load failures as events, unlike stateSubject, which holds a current value.
     */
    @NotNull
    public final PublishSubject<Object> resultSubject;

    @NotNull
    public final SimpleFlowWrapper resultFlow;

    @NotNull
    public final SavedStateHandle savedStateHandle;

    public SearchViewModel(@NotNull ImageLoadResultRepository imageLoadResultRepository, @NotNull DebugSettings debugSettings, @NotNull CacheController searchParamStateModel, @NotNull SearchPagingSource searchPagingSource, @NotNull SavedStateHandle savedStateHandle, @NotNull AppPreferences appPreferences, @NotNull ComponentFactory componentFactory) {
        kb1.h("imageLoadResultDatabase", imageLoadResultRepository);
        kb1.h("debugDataModel", debugSettings);
        kb1.h("searchParamStateModel", searchParamStateModel);
        kb1.h("imageLoader", searchPagingSource);
        kb1.h("savedStateHandle", savedStateHandle);
        this.imageLoadResultDatabase = imageLoadResultRepository;
        this.debugDataModel = debugSettings;
        this.searchParamStateModel = searchParamStateModel;
        this.imageLoader = searchPagingSource;
        this.savedStateHandle = savedStateHandle;
        this.dataStore = appPreferences;
        this.assetReader = componentFactory;
        this.stateSubject = b7.b_2.p(EmptyState.initial);
        this.loadingFlag = b7.b_2.p(Boolean.FALSE);
        this.pendingFlag = b7.b_2.p(Boolean.FALSE);
        this.resultSubject = PublishSubject.create();
        this.stateFlow = sr0.g0(this.stateSubject);
        this.loadingFlow = sr0.g0(this.loadingFlag);
        this.pendingFlow = sr0.g0(this.pendingFlag);
        this.resultFlow = sr0.j0(this.resultSubject);
        // load the result cached for this screen
        Single single = Single.fromCallable(new ImageLoadResultFetcher(imageLoadResultRepository, getCacheId(), 0)).subscribeOn(Schedulers.io());
        MultiHandler multiHandler = new MultiHandler(3, this);
        Disposable observer = single.observeOn(AndroidSchedulers.mainThread()).subscribe(multiHandler);
        sr0.U(this.disposables, observer);
    }

    /** Returns the id under which this screen's result is cached, creating it on first use. */
    public final String getCacheId() {
        SavedStateHandle handle = this.savedStateHandle;
        String str = (String) handle.get("state_cache_id");
        // The id lives in SavedStateHandle, so it survives process recreation and the
        // constructor's cache read can find results saved earlier under it.
        if (str != null) {
            return str;
        }
        String string = UUID.randomUUID().toString();
        kb1.g("toString(...)", string);
        handle.set("state_cache_id", string);
        return string;
    }

    /**
     * Replaces the shown result outright and saves it in the background, separate from the append
     * path in SearchResultConsumer.
     */
    public final void publishResult(ImageLoadResult imageLoadResult) {
        String cacheId = getCacheId();
        ImageLoadResultRepository repository = this.imageLoadResultDatabase;
        repository.getClass();
        kb1.h("imageLoadResult", imageLoadResult);
        ImageLoadResultSaver saver = new ImageLoadResultSaver(repository, cacheId, imageLoadResult, 1);
        Completable.fromAction(saver).subscribeOn(Schedulers.io()).subscribe();
        ExistState existState = new ExistState(imageLoadResult);
        this.stateSubject.f(existState);
    }

    @Override
    protected final void onCleared() {
        Disposable search = this.searchSubscription;
        if (search != null) {
            search.dispose();
        }
        Disposable init = this.initSubscription;
        if (init != null) {
            init.dispose();
        }
        this.disposables.dispose();
    }

    public final void reload() {
        // Disposing the page load abandons its result; doFinally still runs on disposal, so
        // pendingFlag is cleared.
        Disposable search = this.searchSubscription;
        if (search != null) {
            search.dispose();
        }
        Disposable init = this.initSubscription;
        if (init != null) {
            init.dispose();
        }
        // A reload always uses the current cache state and the empty page key, ignoring parameters
        // saved by earlier searches.
        SearchParam value = (SearchParam) this.searchParamStateModel.cacheState.getValue();
        Single single = this.imageLoader.createSource("", value);
        Disposable observer = single.map(new ImageSearchFunction(this, 0)).map(new ImageSearchFunction(this, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultConsumer(this, value, 1));
        this.initSubscription = observer;
    }

    /** Loads the next page; does nothing before the first result or while a load is running. */
    public final void searchImages() {
        String nextPageKey;
        ImageSearchState state = (ImageSearchState) sr0.E(this.stateSubject);
        // Before the first result there is nothing to page from, so the initial state does
        // nothing.
        if (kb1.b(state, EmptyState.initial)) {
            return;
        }
        if (!kb1.b(state, EmptyState.empty) && !(state instanceof ExistState)) {
            throw new o_2(11, (Object) null);
        }
        if (((Boolean) sr0.E(this.loadingFlag)).booleanValue() || ((Boolean) sr0.E(this.pendingFlag)).booleanValue()) {
            return;
        }
        if (state instanceof ExistState) {
            nextPageKey = ((ExistState) state).imageLoadResult.nextPageKey;
        } else {
            if (!kb1.b(state, EmptyState.initial) && !kb1.b(state, EmptyState.empty)) {
                throw new o_2(11, (Object) null);
            }
            // After a failed reload, the empty page key starts over from the first page.
            nextPageKey = "";
        }
        // no key means there is no further page
        if (nextPageKey == null) {
            return;
        }
        // Set before subscribing so that a second call arriving before the result is ignored;
        // ResetFlagRunnable kind 0 clears it when the single terminates or is disposed.
        this.pendingFlag.f(Boolean.TRUE);
        // Worked case: after a successful search with parameters P, later pages use P even if the
        // cache state has changed since. The current cache state applies only when nothing has
        // been saved.
        SearchParam searchParam = (SearchParam) this.savedStateHandle.get("state_search_param");
        if (searchParam == null) {
            searchParam = (SearchParam) this.searchParamStateModel.cacheState.getValue();
        }
        Single single = this.imageLoader.createSource(nextPageKey, searchParam);
        Single observedSingle = single.map(new ImageSearchFunction(this, 0)).map(new ImageSearchFunction(this, 1)).observeOn(AndroidSchedulers.mainThread());
        ResetFlagRunnable resetFlagRunnable = new ResetFlagRunnable(this, 0);
        this.searchSubscription = observedSingle.doFinally(resetFlagRunnable).subscribe(new SearchResultConsumer(this, searchParam, 0));
    }
}
