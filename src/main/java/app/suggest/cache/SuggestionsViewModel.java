package app.suggest.cache;

import android.os.Bundle;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import app.history.HistoryPrefixCallable;
import app.history.HistoryRepository;
import app.image.SuggestionClient;
import app.image.ResultMapper;
import app.search.ServiceProviders;
import collections.EmptySupplier;
import context.EmptyContext;
import functions.ForwardingConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import jobs.Job;
import app.ui2.MultiAdapter;
import observable.ChainedObservable;
import app.observer.CallbackObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import rx.CoroutineOnSubscribe;
import single.MappedSingle;
import single.ObserveOnObserver;
import single.ObserveOnSingle;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import threads.Schedulers;
import ui.MainThread;

import java.util.Objects;

/**
 * Loads history and API suggestions for query and merges them into suggestionsState; restores from
 * a Bundle when one is given.
 */
public final class SuggestionsViewModel {
    public final HistoryRepository repository;
    public final SuggestionClient searchService;
    public final HistorySetStore suggestionsState;
    public final EventValue suggestionsEvents;
    public final HistorySetStore stateSubject;
    public final EventValue stateEvents;
    public String query;
    public Disposable historyDisposable;
    public Disposable apiDisposable;

    public SuggestionsViewModel(ServiceProviders providers, HistoryRepository repository, Bundle state) {
        this.repository = repository;
        this.searchService = (SuggestionClient)providers.fileProvider.get();
        HistorySetStore suggestions = HistorySetStore.create();
        this.suggestionsState = suggestions;
        EventValue events = new EventValue();
        this.suggestionsEvents = events;
        this.stateSubject = suggestions;
        this.stateEvents = events;
        // Without saved state, status is Empty, both lists are null so both get fetched, and the
        // query is empty.
        if (state == null) {
            stateSubject.onNext(new SuggestionsState(Empty.INSTANCE, null, null));
            query = "";
        } else {
            SerializableSuggestionsState serializableCache = (SerializableSuggestionsState)sr0.C(state, "state_suggestions");
            stateSubject.onNext(new SuggestionsState(serializableCache.status, serializableCache.historySuggestions, serializableCache.apiSuggestions));
            query = sr0.D(state, "state_shaped_query");
        }
    }

    public final void fetchSuggestions() {
        // Fetches history only while that list is still null and no earlier request is still
        // active.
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
                HistoryPrefixCallable onsubscribe = new HistoryPrefixCallable(this.repository, this.query, null);
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                emptyContext.get(Job.KEY);
                final CoroutineOnSubscribe suggestions = new CoroutineOnSubscribe(emptyContext, onsubscribe);
                Single deferred = new Single(0, suggestions);
                Scheduler mainThread = MainThread.scheduler();
                // The history result is delivered on the main thread and stored into the history
                // slot (kind 0).
                this.historyDisposable = new ObserveOnSingle(deferred, mainThread, 0).subscribe(new SuggestionsConsumer(this, 0));
            }
        }
        // Same guard for API suggestions, tracked by a separate disposable so each source can be
        // retried on its own.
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
                if (q.length() == 0) {
                    // an empty query yields an empty list without a request
                    source = new Single(2, EmptySupplier.INSTANCE);
                } else {
                    // Waits for the throttler on IO before issuing the request, then unwraps the
                    // result.
                    ChainedObservable request = client.throttler.get().subscribeOn(Schedulers.IO).andThen(client.api.suggest(q, ur0.q()));
                    source = new MappedSingle(request, ResultMapper.UNWRAP_RESULT, 1);
                }
                Single subscribed = source.subscribeOn(Schedulers.IO);
                Scheduler mainThread = MainThread.scheduler();
                SuggestionsConsumer consumer = new SuggestionsConsumer(this, 1);
                // Errors go to suggestionsEvents instead of the state, so the API list stays null
                // and can be requested again.
                ForwardingConsumer errorForwarder = new ForwardingConsumer(8, suggestionsEvents);
                CallbackObserver biconsumer = new CallbackObserver(consumer, 0, errorForwarder);
                Objects.requireNonNull(biconsumer, "observer is null");
                try {
                    subscribed.subscribe(new ObserveOnObserver(biconsumer, mainThread));
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    ec1.i(e1);
                    NullPointerException e2 = new NullPointerException("subscribeActual failed");
                    e2.initCause(e1);
                    throw e2;
                }
                // The stored observer lets a later call see whether this request is still running.
                this.apiDisposable = biconsumer;
            }
        }
    }
}
