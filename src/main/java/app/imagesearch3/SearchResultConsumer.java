/*
 * Applies a search result, delivered on the main thread, to the owning view model. On success,
 * every kind first stores searchParam in the saved state, so later page loads reuse the parameters
 * of the last successful search. Kind 0 appends a page: it saves the page in the background and
 * sets a state that combines the shown images with the new ones. The other kinds replace the state
 * through publishResult. They differ only on failure: kind 1 sets EmptyState.empty, while other
 * kinds emit the error on resultSubject and leave the state alone.
 */
package app.imagesearch3;

import androidx.fragment.app.o_2;

import app.history.ImageLoadResultRepository;
import app.history.ImageLoadResultSaver;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.imagesearch.ImageLoadResult;
import app.imagesearch.SearchParam;

import app.imagesearch2.FailureResult;
import app.imagesearch2.SearchResult;
import app.imagesearch2.SuccessResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handles a search result: kind 0 adds a further page to the shown result, kind 1 replaces it,
 * any other kind replaces it and reports failures as events.
 */
public final class SearchResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int kind;
    public final SearchViewModel owner;
    /**
     * The parameters the search ran with, written to saved state only when the search succeeds.
     */
    public final SearchParam searchParam;

    public SearchResultConsumer(SearchViewModel searchViewModel, SearchParam searchParam, int i) {
        this.kind = i;
        this.owner = searchViewModel;
        this.searchParam = searchParam;
    }

    @Override
    public final void accept(Object obj) {
        EmptyState empty = EmptyState.empty;
        int i = this.kind;
        SearchViewModel searchViewModel = this.owner;
        SearchParam searchParam = this.searchParam;
        switch (i) {
            case 0:
                {
                    SearchResult searchResult = (SearchResult) obj;
                    kb1.h("it", searchResult);
                    if (searchResult instanceof SuccessResult) {
                        searchViewModel.savedStateHandle.set("state_search_param", searchParam);
                        SuccessResult successResult = (SuccessResult) searchResult;
                        String cacheId = searchViewModel.getCacheId();
                        ImageLoadResultRepository repository = searchViewModel.imageLoadResultDatabase;
                        repository.getClass();
                        ImageLoadResult imageLoadResult = successResult.imageLoadResult;
                        kb1.h("imageLoadResult", imageLoadResult);
                        // The saver receives the page's own result, before it is combined with the
                        // images already shown.
                        ImageLoadResultSaver saver = new ImageLoadResultSaver(repository, cacheId, imageLoadResult, 0);
                        Completable completable = Completable.fromAction(saver);
                        Scheduler scheduler = Schedulers.io();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The save is fire-and-forget on the IO scheduler, and its outcome does
                        // not affect the state update below.
                        completable.subscribeOn(scheduler).subscribe();
                        b7.b_2 stateSubject = searchViewModel.stateSubject;
                        ImageSearchState state = (ImageSearchState) sr0.E(stateSubject);
                        // With images already shown, the new state holds images from both the
                        // current state and the page. It takes the page's nextPageKey, so the next
                        // searchImages call continues from this page.
                        if (state instanceof ExistState) {
                            Collection existingImages = (Collection) ((ExistState) state).imageLoadResult.images;
                            ArrayList list = o8.n_2.g2((Iterable) existingImages, (Collection) imageLoadResult.images);
                            String nextPageKey = imageLoadResult.nextPageKey;
                            imageLoadResult = new ImageLoadResult(nextPageKey, list);
                        } else if (!kb1.b(state, EmptyState.initial) && !kb1.b(state, empty)) {
                            throw new o_2(11, (Object) null);
                        }
                        stateSubject.f(new ExistState(imageLoadResult));
                    } else if (!(searchResult instanceof FailureResult)) {
                        throw new o_2(11, (Object) null);
                    }
                    return;
                }
            case 1:
                {
                    SearchResult searchResult = (SearchResult) obj;
                    kb1.h("it", searchResult);
                    if (searchResult instanceof SuccessResult) {
                        searchViewModel.savedStateHandle.set("state_search_param", searchParam);
                        searchViewModel.publishResult(((SuccessResult) searchResult).imageLoadResult);
                    } else {
                        if (!(searchResult instanceof FailureResult)) {
                            throw new o_2(11, (Object) null);
                        }
                        // A failed reload clears the shown images, which also lets searchImages
                        // start again from an empty page key.
                        searchViewModel.stateSubject.f(empty);
                    }
                    return;
                }
            default:
                {
                    SearchResult searchResult = (SearchResult) obj;
                    kb1.h("it", searchResult);
                    if (searchResult instanceof SuccessResult) {
                        searchViewModel.savedStateHandle.set("state_search_param", searchParam);
                        searchViewModel.publishResult(((SuccessResult) searchResult).imageLoadResult);
                    } else {
                        if (!(searchResult instanceof FailureResult)) {
                            throw new o_2(11, (Object) null);
                        }
                        FailureResult failureResult = (FailureResult) searchResult;
                        // The error goes out as a one-off event; a PublishSubject reaches only the
                        // observers subscribed at that moment.
                        searchViewModel.resultSubject.onNext(failureResult.error);
                    }
                    return;
                }
        }
    }
}
