/*
 * Holds a ViewerState under three names and the EventValue on which ContentActionObserver sets
 * actions. It also holds three view states wrapping the model's contentState, resultsState and
 * canGoBack streams.
 */
package app.flow2;

import app.imagesearch.main.ViewerState;
import app.state.IntState;
import app.state.ItemState;
import app.state.ObservableString;
import app.relay.EventValue;

public final class HomeViewModel {

    public final ViewerState service;

    // The main model under the names the drawer's listeners read it by.
    public final ViewerState state;

    public final ViewerState viewModel;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final EventValue events;

    /**
     * This is the same object as events, so a value set through either name is read through both.
     */
    public final EventValue navigationEvents;

    public final IntState titleState;

    public final ObservableString imageState;

    public final ItemState loader;

    public HomeViewModel(ViewerState viewModel) {
        this.service = viewModel;
        this.state = viewModel;
        this.viewModel = viewModel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new EventValue();
        this.navigationEvents = this.events;
        // titleState, imageState and loader wrap the model's streams directly, with no mapper
        // between them.
        this.titleState = new IntState(viewModel.contentState);
        this.imageState = new ObservableString(viewModel.resultsState);
        this.loader = new ItemState(viewModel.canGoBack);
    }
}
