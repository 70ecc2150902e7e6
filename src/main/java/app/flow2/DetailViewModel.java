/*
 * Holds a SearchViewModel3 under two names, along with a tracker, a disposable container and the
 * ActionDispatcher on which DownloadObserver sends its actions. pageState is the model's
 * contentSource mapped through ViewMapper.pageMapper.
 */
package app.flow2;

import app.analytics.AnalyticsTracker;
import app.imagesearch.main.SearchViewModel3;
import app.rx.MappedObservable;
import app.state.IntState;
import app.ui.dispatch.ActionDispatcher;

public final class DetailViewModel {

    public final SearchViewModel3 service;

    /** The download model, as the download screen's content change reads it. */
    public final SearchViewModel3 state;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public final IntState pageState;

    public DetailViewModel(SearchViewModel3 service, AnalyticsTracker repository) {
        // service and state are one object.
        this.service = this.state = service;
        this.repository = repository;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
        this.pageState = new IntState(new MappedObservable(service.contentSource, ViewMapper.pageMapper, 1));
    }
}
