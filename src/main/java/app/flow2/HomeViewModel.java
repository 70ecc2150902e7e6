package app.flow2;

import app.imagesearch.main.MainViewModel;
import app.state.IntState;
import app.state.ItemState;
import app.state.ObservableString;
import app.relay.EventValue;

/**
 * navigationEvents is the same object as events, so a value set through either name reaches
 * observers of both.
 */
public final class HomeViewModel {

    public final MainViewModel service;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final EventValue events;

    public final EventValue navigationEvents;

    public final IntState titleState;

    public final ObservableString imageState;

    public final ItemState loader;

    public HomeViewModel(MainViewModel viewModel) {
        this.service = viewModel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new EventValue();
        this.navigationEvents = this.events;
        this.titleState = new IntState(viewModel.titleSource);
        this.imageState = new ObservableString(viewModel.imageSource);
        // The loader state follows the main model's canGoBack stream.
        this.loader = new ItemState(viewModel.canGoBack);
    }
}
