/*
 * Keeps a SearchViewModel2 under two names, together with a tracker, a disposable container and an
 * ActionDispatcher. It exposes titleState, derived from the model's badge label. handleError is
 * the error path: it wraps the throwable in an ErrorState with code 0 and sends it on events as a
 * ResetEvent.
 */
package app.flow2;

import app.action.ResetEvent;
import app.alert.ErrorState;
import app.analytics.AnalyticsTracker;
import app.imagesearch.main.SearchViewModel2;
import app.rx.MappedObservable;
import app.state.IntState;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.MultiAdapter;
import com.google.android.gms.internal.ads.kb1;

public final class ContentErrorViewModel {

    public final SearchViewModel2 service;
    /** The screen's state, as the search-by-image screen reads it. */
    public final SearchViewModel2 state;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public final IntState titleState;

    public ContentErrorViewModel(SearchViewModel2 searchViewModel2, AnalyticsTracker analyticsTracker) {
        this.service = this.state = searchViewModel2;
        this.repository = analyticsTracker;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
        // The badgeLabel stream is mapped through ViewMapper.badgeMapper before the IntState reads
        // it.
        this.titleState = new IntState(new MappedObservable(searchViewModel2.badgeLabel, ViewMapper.badgeMapper, 1));
    }

    public final void handleError(Throwable th) {
        kb1.h("throwable", th);
        th.toString();
        Object[] args = new Object[0];
        MultiAdapter.dispatchArgs(args);
        ErrorState errorState = new ErrorState(0, th);
        events.sendMessage(new ResetEvent(errorState));
    }
}
