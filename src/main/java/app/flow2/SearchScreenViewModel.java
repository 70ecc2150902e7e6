/*
 * Holds a DownloadViewModel, a tracker, a disposable container and the ActionDispatcher on which
 * SearchObserver sends ReplaceContent for kinds 2 and up.
 */
package app.flow2;

import app.analytics.AnalyticsTracker;
import app.imagesearch.main.DownloadViewModel;
import app.ui.dispatch.ActionDispatcher;

public final class SearchScreenViewModel {

    public final DownloadViewModel service;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public SearchScreenViewModel(DownloadViewModel downloadViewModel, AnalyticsTracker analyticsTracker) {
        this.service = downloadViewModel;
        this.repository = analyticsTracker;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
    }
}
