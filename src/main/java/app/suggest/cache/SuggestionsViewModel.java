/*
 * Holds the search box's suggestion state for the current query and fills it from two sources, the
 * local query history and a remote suggestion API. The constructor seeds the store with either an
 * Empty state or one restored from a Bundle. fetchSuggestions starts a request for each list that
 * is still null and has no live subscription. Results come back on the main thread through
 * SuggestionsConsumer, which writes the new list into the same store. deleteHistory drops one
 * query from the repository and from the shown history list.
 */
package app.suggest.cache;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import app.history.QueryHistoryContinuation;
import app.history.HistoryRepository;
import app.image.SuggestionClient;
import app.image.ResultMapper;
import app.search.ServiceProviders;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.history.DeleteSelectedHistoryContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxSingleKt;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui2.MultiAdapter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.relay.EventValue;
import app.relay.HistorySetStore;


public final class SuggestionsViewModel {
    public final HistoryRepository repository;
    public final SuggestionClient searchService;
    /**
     * The one state store: stateSubject and states are this same object, and every result and
     * deletion is written here.
     */
    public final HistorySetStore suggestionsState;
    /**
     * Receives request errors; stateEvents and events are this same object.
     */
    public final EventValue suggestionsEvents;
    public final HistorySetStore stateSubject;
    public final EventValue stateEvents;
    /** The events and states under the names the search box's presenter reads. */
    public final EventValue events;
    public final HistorySetStore states;
    /**
     * The text both requests use; it is "" when no saved state exists.
     */
    public String query;
    /**
     * Both disposables stay null until the first fetch. fetchSuggestions starts a new request only
     * when the matching disposable is null or disposed.
     */
    public Disposable historyDisposable;
    public Disposable apiDisposable;

    public SuggestionsViewModel(ServiceProviders providers, HistoryRepository repository, Bundle state) {
        this.repository = repository;
        // The suggestion client is taken from providers.fileProvider once, at construction.
        this.searchService = (SuggestionClient)providers.fileProvider.getValue();
        HistorySetStore suggestions = HistorySetStore.create();
        this.suggestionsState = suggestions;
        EventValue events = new EventValue();
        this.suggestionsEvents = events;
        this.stateSubject = suggestions;
        this.stateEvents = events;
        this.events = events;
        this.states = suggestions;
        if (state == null) {
            // Both lists are null, so the first fetchSuggestions call requests both.
            stateSubject.onNext(new SuggestionsState(Empty.INSTANCE, null, null));
            query = "";
        } else {
            SerializableSuggestionsState serializableCache = (SerializableSuggestionsState)sr0.C(state, "state_suggestions");
            stateSubject.onNext(new SuggestionsState(serializableCache.status, serializableCache.historySuggestions, serializableCache.apiSuggestions));
            // The query is restored from "state_shaped_query" alongside the state.
            query = state.getString("state_shaped_query");
        }
    }

    /**
     * Deletes query from the search history, and drops it from the shown history suggestions;
     * DeleteHistory carries its position there. A query that is not shown is only deleted.
     */
    public final void deleteHistory(String query) {
        kb1.n(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new DeleteSelectedHistoryContinuation(repository, Collections.singleton(query), null), 2);
        SuggestionsState state = (SuggestionsState) sr0.E(this.suggestionsState);
        List histories = state.historySuggestions;
        // indexOf finds the first equal entry, and a null list is treated like a missing query,
        // giving -1.
        int index = histories == null ? -1 : histories.indexOf(query);
        if (index < 0) {
            return;
        }
        // The list is copied before removing, so the previous state's list is left unchanged. For
        // [a, b, c] and query b this gives [a, c] and DeleteHistory(1), with the API list kept.
        ArrayList remaining = new ArrayList(histories);
        remaining.remove(index);
        suggestionsState.emit(new SuggestionsState(new DeleteHistory(index), remaining, state.apiSuggestions));
    }

    public final void fetchSuggestions() {
        // History branch: it runs only while the history list is null and no earlier history
        // subscription is still live.
        if (((SuggestionsState)sr0.E(this.suggestionsState)).historySuggestions == null) {
            final Disposable dh = this.historyDisposable;
            boolean needSearch;
            if (dh == null) {
                needSearch = true;
            }
            else {
                needSearch = dh.isDisposed();
            }
            if (needSearch) {
                kb1.h("prefix", this.query);
                QueryHistoryContinuation onsubscribe = new QueryHistoryContinuation(this.repository, this.query, null);
                // The repository query runs as a coroutine wrapped in a Single with an empty
                // coroutine context. Results reach SuggestionsConsumer kind 0 on the main thread.
                // Errors go to suggestionsEvents, which leaves the history list null for a later
                // call.
                Single deferred = RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, onsubscribe);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                this.historyDisposable = deferred.observeOn(mainThread).subscribe(new SuggestionsConsumer(this, 0), suggestionsEvents::onNext);
            }
        }
        // API branch: the same guard, applied to apiSuggestions and apiDisposable.
        if (((SuggestionsState)sr0.E(this.suggestionsState)).apiSuggestions == null) {
            final Disposable dh2 = this.apiDisposable;
            boolean z2;
            if (dh2 == null) {
                z2 = true;
            }
            else {
                z2 = dh2.isDisposed();
            }
            if (z2) {
                SuggestionClient client = this.searchService;
                String q = this.query;
                kb1.h("query", q);
                "searchSuggestion query=".concat(q);
                Object[] argArray = new Object[0];
                MultiAdapter.dispatchArgs(argArray);
                Single source;
                // The empty list is stored as a non-null value, so later calls skip the API branch
                // for this state.
                if (q.length() == 0) {
                    // an empty query yields an empty list without a request
                    source = Single.just(Collections.emptyList());
                } else {
                    // andThen subscribes to the suggest request only after the throttler's
                    // Completable completes; the response is then mapped through
                    // ResultMapper.UNWRAP_RESULT.
                    Single request = client.throttler.throttle().subscribeOn(Schedulers.io()).andThen(client.api.suggest(q, ur0.q()));
                    source = request.map(ResultMapper.UNWRAP_RESULT);
                }
                // Subscription happens on the io scheduler and delivery on the main thread, where
                // SuggestionsConsumer kind 1 writes the list.
                Single subscribed = source.subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                SuggestionsConsumer consumer = new SuggestionsConsumer(this, 1);
                // Errors go to suggestionsEvents instead of the state, so the API list stays null
                // and can be requested again.
                // The stored disposable lets a later call see whether this request is still running.
                this.apiDisposable = subscribed.observeOn(mainThread).subscribe(consumer, suggestionsEvents::onNext);
            }
        }
    }
}
