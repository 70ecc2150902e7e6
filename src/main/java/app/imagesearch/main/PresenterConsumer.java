/*
 * Routes SearchPresenter's stream events into the presenter's state, with index picking the
 * handler. Index 1 rewrites the row list from a suggestions state, 2 applies the Empty, Loading
 * and DeleteHistory statuses, 0 posts a refresh event, 3 starts a suggestion fetch, 4 cancels
 * in-flight history and API fetches, and 5 clears the list. The rows live in the presenter's
 * resultItems. updateCount mirrors their size into searchStore after indexes 1 and 5 and after a
 * non-empty Loading state.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.functional.Listener;
import app.suggest.cache.CacheStatus;
import app.suggest.cache.DeleteHistory;
import app.suggest.cache.Empty;
import app.suggest.cache.Loading;
import app.suggest.cache.SuggestionsState;
import app.suggest.cache.SuggestionsViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import listitems.HistoryInputItem;
import listitems.ApiInputItem;
import java.util.ArrayList;
import java.util.Collection;
import lists.NoItems;
import lists.IterableSequence;
import collections.ListUtils;
import predicates.PredicateAdapter;
import app.relay.HistorySetStore;
import sequences.FilteredSequence;
import sequences.IndexedSequence;
import sequences.MappedSequence;
import sequences.SequenceMappers;
import sequences.SequenceUtils;
import kotlin.Unit;

public final class PresenterConsumer implements Listener {
    public final int index;
    public final SearchPresenter search;

    public PresenterConsumer(SearchPresenter searchPresenter, int i) {
        this.index = i;
        this.search = searchPresenter;
    }

    public final void onSuggestions(SuggestionsState suggestionsState) {
        int index = this.index;
        SearchPresenter searchPresenter = this.search;
        switch (index) {
            // Replaces the list outright with history rows followed by suggestion rows, whatever
            // the status is.
            case 1: {
                kb1.h("p0", suggestionsState);
                ArrayList list = searchPresenter.toItems(suggestionsState);
                searchPresenter.resultItems.emit(list);
                searchPresenter.updateCount();
                return;
            }
            default: {
                kb1.h("p0", suggestionsState);
                CacheStatus status = suggestionsState.status;
                // An Empty status does not clear the list at once. scheduleDelayed arranges a
                // later clear through index 5.
                if (status instanceof Empty) {
                    searchPresenter.scheduleDelayed();
                } else {
                    HistorySetStore resultItems = searchPresenter.resultItems;
                    // A Loading state with rows replaces the list and cancels any pending delayed
                    // clear. A Loading state with no rows keeps the old list and schedules a
                    // delayed clear instead.
                    if (status instanceof Loading) {
                        ArrayList list = searchPresenter.toItems(suggestionsState);
                        Unit shown = null;
                        // An empty list is turned into null, so the single null check below
                        // chooses between showing the rows and scheduling the clear.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            resultItems.emit(list);
                            Disposable pending = searchPresenter.pendingSearch;
                            if (pending != null) {
                                pending.dispose();
                            }
                            searchPresenter.updateCount();
                            shown = Unit.INSTANCE;
                        }
                        if (shown == null) {
                            searchPresenter.scheduleDelayed();
                        }
                    } else if (status instanceof DeleteHistory) {
                        int position = ((DeleteHistory) status).position;
                        ArrayList list = new ArrayList<>();
                        IterableSequence sequence = ListUtils.asSequence((Iterable) sr0.E(resultItems));
                        PredicateAdapter historyFilter = new PredicateAdapter(5, HistoryInputItem.class);
                        // Indexes are counted after this filter, so suggestion rows never shift a
                        // history row's position.
                        FilteredSequence histories = new FilteredSequence(sequence, historyFilter);
                        PositionNotEqualFunction notDeleted = new PositionNotEqualFunction(position);
                        // keep every history item except the deleted position, then all suggestion items
                        list.addAll((Collection) SequenceUtils.toList(new MappedSequence(new FilteredSequence(new IndexedSequence(histories, 0),
                                new PredicateAdapter(6, notDeleted)), SequenceMappers.VALUE)));
                        list.addAll(ListUtils.filterIsInstance((Iterable) sr0.E(resultItems), ApiInputItem.class));
                        resultItems.emit(list);
                        // Cancelling the pending clear keeps index 5 from wiping the rebuilt list.
                        Disposable pending = searchPresenter.pendingSearch;
                        if (pending != null) {
                            pending.dispose();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The flag's value is never read; receiving a value is the event.
     */
    public final void onFlag(boolean z) {
        int index = this.index;
        SearchPresenter searchPresenter = this.search;
        switch (index) {
            case 0:
                searchPresenter.refreshEvents.emit(Unit.INSTANCE);
                return;
            case 3:
                // Index 3 is fed by the opened stream and asks the view model to fetch
                // suggestions.
                searchPresenter.queryHandler.fetchSuggestions();
                return;
            // Index 4 is fed by the closed stream and cancels both fetches. These are the same
            // steps as SearchPresenter.clearSearch, without posting an Empty state.
            default: {
                SuggestionsViewModel suggestionsViewModel = searchPresenter.queryHandler;
                Disposable historyDisposable = suggestionsViewModel.historyDisposable;
                if (historyDisposable != null) {
                    historyDisposable.dispose();
                }
                Disposable apiDisposable = suggestionsViewModel.apiDisposable;
                if (apiDisposable != null) {
                    apiDisposable.dispose();
                }
                return;
            }
        }
    }

    @Override // app.functional.Listener
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                onFlag((Boolean) obj);
                return;
            case 1:
                onSuggestions((SuggestionsState) obj);
                return;
            case 2:
                onSuggestions((SuggestionsState) obj);
                return;
            case 3:
                onFlag((Boolean) obj);
                return;
            case 4:
                onFlag((Boolean) obj);
                return;
            // Index 5 receives the delayed Unit from scheduleDelayed, replaces the list with
            // NoItems and then updates the count.
            default:
                kb1.h("it", (Unit) obj);
                SearchPresenter searchPresenter = this.search;
                searchPresenter.resultItems.emit(NoItems.INSTANCE);
                searchPresenter.updateCount();
                return;
        }
    }
}
