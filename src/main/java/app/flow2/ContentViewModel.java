package app.flow2;

import app.analytics.AnalyticsTracker;
import app.imagesearch.main.SettingsViewModel;
import app.state.ObservableString;
import app.ui.dispatch.ActionDispatcher;

/**
 * pageLoader wraps the settings model's pageSource, so the view observes page values through this
 * holder.
 */
public final class ContentViewModel {

    public final SettingsViewModel service;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public final ObservableString pageLoader;

    public ContentViewModel(SettingsViewModel service, AnalyticsTracker repository) {
        this.service = service;
        this.repository = repository;
        // Created empty; whatever subscribes on this model adds its subscriptions here.
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
        this.pageLoader = new ObservableString(service.pageSource);
    }
}
