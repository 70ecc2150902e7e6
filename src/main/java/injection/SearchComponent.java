package injection;

import io.reactivex.rxjava3.core.Observable;

import app.functional2.MappedFunction;
import app.gallery.ViewerViewModel2;
import app.rx.MappedObservable;
import consent.EventFlowHolder2;

/**
 * A row of the history list: its search, the channel that opens a search, and the history
 * service whose selection the row shows. text is the search, state whether the row is selected,
 * extraState whether the list is selecting (then the row's overlay takes the clicks).
 */
public final class SearchComponent {
    public final EventFlowHolder2 eventHolder;
    public final ViewerViewModel2 viewModel;
    public final ViewerViewModel2 first;
    public final String query;
    public final String second;
    public final String key;
    public final Observable text;
    public final Observable state;
    public final Observable extraState;

    public SearchComponent(EventFlowHolder2 eventHolder, ViewerViewModel2 viewModel, String query) {
        this.eventHolder = eventHolder;
        this.viewModel = this.first = viewModel;
        this.query = this.second = this.key = query;
        this.text = Observable.just(query);
        this.state = new MappedObservable(viewModel.selectedHistories, new MappedFunction(9, this), 1);
        this.extraState = viewModel.selectionState;
    }
}
