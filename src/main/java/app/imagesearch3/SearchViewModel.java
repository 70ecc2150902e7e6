package app.imagesearch3;

import androidx.fragment.app.o_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.u0_2;

import app.di2.ComponentFactory;

import app.history.ImageLoadResultFetcher;
import app.history.ImageLoadResultRepository;
import app.history.ImageLoadResultSaver;

import app.image.MultiHandler;

import app.imagesearch.ImageLoadResult;
import app.imagesearch.SearchParam;

import app.imagesearch2.SearchPagingSource;

import app.observable.EventObservable;
import app.observable.StateObservable;

import app.preference.AppPreferences;

import app.search.SearchParamStateModel;

import app.settings.DebugSettings;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s6.j0_2;

public final class SearchViewModel extends b1_2 {

    @NotNull
    public final ComponentFactory assetReader;

    @NotNull
    public final AppPreferences dataStore;

    @NotNull
    public final DebugSettings debugDataModel;

    @Nullable
    public io.reactivex.rxjava3.disposables.c_2 initSubscription;

    @NotNull
    public final ImageLoadResultRepository imageLoadResultDatabase;

    @NotNull
    public final SearchPagingSource imageLoader;

    @NotNull
    public final b7.b_2 loadingFlag;

    @NotNull
    public final StateObservable loadingFlow;

    @NotNull
    public final b7.b_2 pendingFlag;

    @NotNull
    public final StateObservable pendingFlow;

    @NotNull
    public final io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);

    @NotNull
    public final SearchParamStateModel searchParamStateModel;

    @NotNull
    public final b7.b_2 stateSubject;

    @NotNull
    public final StateObservable stateFlow;

    @Nullable
    public io.reactivex.rxjava3.disposables.c_2 searchSubscription;

    @NotNull
    public final b7.d_2 resultSubject;

    @NotNull
    public final EventObservable resultFlow;

    @NotNull
    public final u0_2 savedStateHandle;

    public SearchViewModel(@NotNull ImageLoadResultRepository imageLoadResultRepository, @NotNull DebugSettings debugSettings, @NotNull SearchParamStateModel searchParamStateModel, @NotNull SearchPagingSource searchPagingSource, @NotNull u0_2 savedStateHandle, @NotNull AppPreferences appPreferences, @NotNull ComponentFactory componentFactory) {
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
        // Starts in the initial state so searchImages does nothing until the cached or reloaded
        // result arrives.
        this.stateSubject = b7.b_2.p(EmptyState.initial);
        this.loadingFlag = b7.b_2.p(Boolean.FALSE);
        this.pendingFlag = b7.b_2.p(Boolean.FALSE);
        // Unlike the state subjects, resultSubject has no starting value and carries one-off
        // failure events.
        this.resultSubject = new b7.d_2();
        this.stateFlow = sr0.g0(this.stateSubject);
        this.loadingFlow = sr0.g0(this.loadingFlag);
        this.pendingFlow = sr0.g0(this.pendingFlag);
        this.resultFlow = sr0.j0(this.resultSubject);
        // load the result cached for this screen
        k6.l_2 single = new t6.a_2(1, new ImageLoadResultFetcher(imageLoadResultRepository, getCacheId(), 0)).d(a7.e_2.b);
        k6.k_2 mainScheduler = j6.c_2.a();
        MultiHandler multiHandler = new MultiHandler(3, this);
        o6.b_2 errorConsumer = o6.e_2.e;
        p6.c_2 observer = new p6.c_2(multiHandler, 0, errorConsumer);
        Objects.requireNonNull(observer, "observer is null");
        try {
            // Errors from subscribing are rethrown as a NullPointerException carrying the cause; a
            // NullPointerException itself passes through unwrapped.
            single.b(new t6.f_2(observer, mainScheduler));
            // Adding the observer to disposables ends it when the view model is cleared.
            sr0.U(this.disposables, observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ec1.i(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /** Returns the id under which this screen's result is cached, creating it on first use. */
    public final String getCacheId() {
        u0_2 handle = this.savedStateHandle;
        String str = (String) handle.b("state_cache_id");
        if (str != null) {
            return str;
        }
        String string = UUID.randomUUID().toString();
        kb1.g("toString(...)", string);
        handle.c("state_cache_id", string);
        return string;
    }

    /**
     * Saves the result in the background and shows it in place of the current state.
     */
    public final void publishResult(ImageLoadResult imageLoadResult) {
        String cacheId = getCacheId();
        ImageLoadResultRepository repository = this.imageLoadResultDatabase;
        repository.getClass();
        kb1.h("imageLoadResult", imageLoadResult);
        ImageLoadResultSaver saver = new ImageLoadResultSaver(repository, cacheId, imageLoadResult, 1);
        q6.b_2 completable = new q6.b_2(1, saver);
        k6.k_2 scheduler = a7.e_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        new q6.d_2(completable, scheduler, 1).o();
        ExistState existState = new ExistState(imageLoadResult);
        this.stateSubject.f(existState);
    }

    @Override
    public final void b() {
        io.reactivex.rxjava3.disposables.c_2 search = this.searchSubscription;
        if (search != null) {
            search.c();
        }
        io.reactivex.rxjava3.disposables.c_2 init = this.initSubscription;
        if (init != null) {
            init.c();
        }
        this.disposables.c();
    }

    /**
     * Cancels any running page load before reloading so an older page cannot be appended to the
     * new result.
     */
    public final void reload() {
        io.reactivex.rxjava3.disposables.c_2 search = this.searchSubscription;
        if (search != null) {
            search.c();
        }
        io.reactivex.rxjava3.disposables.c_2 init = this.initSubscription;
        if (init != null) {
            init.c();
        }
        SearchParam value = (SearchParam) this.searchParamStateModel.searchParam.o();
        // An empty key asks for the first page of the current search parameter.
        k6.l_2 single = this.imageLoader.load("", value);
        ImageSearchFunction imageSearchFunction = new ImageSearchFunction(this, 0);
        single.getClass();
        t6.e_2 mappedSingle = new t6.e_2(single, imageSearchFunction, 1);
        ImageSearchFunction imageSearchFunction2 = new ImageSearchFunction(this, 1);
        // Kind 1 replaces the shown result, and a failure switches to the empty state.
        p6.c_2 observer = new t6.g_2(new t6.e_2(mappedSingle, imageSearchFunction2, 1), j6.c_2.a(), 0).a(new SearchResultConsumer(this, value, 1));
        sr0.U(this.disposables, observer);
    }

    /** Loads the next page; does nothing before the first result or while a load is running. */
    public final void searchImages() {
        String nextPageKey;
        ImageSearchState state = (ImageSearchState) sr0.E(this.stateSubject);
        if (kb1.b(state, EmptyState.initial)) {
            return;
        }
        if (!kb1.b(state, EmptyState.empty) && !(state instanceof ExistState)) {
            throw new o_2(11, (Object) null);
        }
        // At most one load runs at a time; checking both flags stops duplicate requests for the
        // same page.
        if (((Boolean) sr0.E(this.loadingFlag)).booleanValue() || ((Boolean) sr0.E(this.pendingFlag)).booleanValue()) {
            return;
        }
        if (state instanceof ExistState) {
            nextPageKey = ((ExistState) state).imageLoadResult.nextPageKey;
        } else {
            if (!kb1.b(state, EmptyState.initial) && !kb1.b(state, EmptyState.empty)) {
                throw new o_2(11, (Object) null);
            }
            // Only the empty state gets here, so after a failed reload paging starts again from
            // the first page.
            nextPageKey = "";
        }
        // no key means there is no further page
        if (nextPageKey == null) {
            return;
        }
        // Set before loading and cleared by ResetFlagRunnable when the load ends, whether it
        // succeeds, fails or is cancelled.
        this.pendingFlag.f(Boolean.TRUE);
        // Prefers the parameter saved with the last successful result, so new pages continue the
        // same query even if the current parameter has changed.
        SearchParam searchParam = (SearchParam) this.savedStateHandle.b("state_search_param");
        if (searchParam == null) {
            searchParam = (SearchParam) this.searchParamStateModel.searchParam.o();
        }
        k6.l_2 single = this.imageLoader.load(nextPageKey, searchParam);
        ImageSearchFunction imageSearchFunction = new ImageSearchFunction(this, 0);
        single.getClass();
        t6.e_2 mappedSingle = new t6.e_2(single, imageSearchFunction, 1);
        ImageSearchFunction imageSearchFunction2 = new ImageSearchFunction(this, 1);
        t6.g_2 observedSingle = new t6.g_2(new t6.e_2(mappedSingle, imageSearchFunction2, 1), j6.c_2.a(), 0);
        ResetFlagRunnable resetFlagRunnable = new ResetFlagRunnable(this, 0);
        // Kept in searchSubscription, not disposables, so reload and the clear hook can cancel it
        // on its own.
        this.searchSubscription = new j0_2(observedSingle, 2, resetFlagRunnable).a(new SearchResultConsumer(this, searchParam, 0));
    }
}
