/*
 * Holds a RelatedContentViewModel, a disposable container and the EventValue on which
 * ContentStateObserver sets FlowEvents. It also holds an ItemState over the model's contentVisible
 * stream.
 */
package app.flow2;

import app.gallery.RelatedContentViewModel;
import app.state.ItemState;
import app.relay.EventValue;

public final class MainScreenViewModel {

    public final RelatedContentViewModel service;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final EventValue events;

    /**
     * This is the same object as events under a second name.
     */
    public final EventValue navigationEvents;

    public final ItemState titleState;
    /** titleState (whether the content shows) under the name the drawer binding reads. */
    public final ItemState itemState;

    public MainScreenViewModel(RelatedContentViewModel relatedContentViewModel) {
        this.service = relatedContentViewModel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new EventValue();
        this.navigationEvents = this.events;
        this.titleState = new ItemState(relatedContentViewModel.contentVisible);
        this.itemState = this.titleState;
    }
}
