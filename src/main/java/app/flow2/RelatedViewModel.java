/*
 * Holds an ImageItemModel under two names, a tracker, a disposable container and one EventValue
 * under three names. It also holds relatedState, a string state over the model's relatedSource
 * stream.
 */
package app.flow2;

import app.analytics.AnalyticsTracker;
import app.gallery.ImageItemModel;
import app.state.ObservableString;
import app.relay.EventValue;

public final class RelatedViewModel {

    public final ImageItemModel service;
    /** service under the name the fab's click handler reads. */
    public final ImageItemModel viewModel;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final EventValue events;
    /** events under the name the row's reset handler emits to. */
    public final EventValue event;

    /**
     * events, event and relatedEvents are one object, so a value set through any of them is read
     * through all three.
     */
    public final EventValue relatedEvents;

    public final ObservableString relatedState;

    public RelatedViewModel(ImageItemModel service, AnalyticsTracker repository) {
        this.service = service;
        this.viewModel = service;
        this.repository = repository;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new EventValue();
        this.event = this.events;
        this.relatedEvents = this.events;
        this.relatedState = new ObservableString(service.relatedSource);
    }
}
