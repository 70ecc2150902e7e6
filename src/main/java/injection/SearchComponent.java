/*
 * Builds one of two kinds of component, chosen by constructor. The row constructor aliases the
 * view model and the query into several fields, emits the query once as text, and maps the
 * selected histories through this row into its state. The crop constructor leaves every row field
 * null and fills only cropViewModelProvider, so a reader must know which constructor built an
 * instance before reading a field. The crop path chains two singleton providers: the detail model
 * is built over the action source's provider, not over a bare model.
 */
package injection;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

import androidx.activity.result.g_2;
import app.di.AppRepository;
import app.di.SingletonProvider;
import app.work.ActionSource;
import app.work.DetailModel;
import inject.ActivityDependencies;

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
    /**
     * first holds the same reference as viewModel: both are set together, to the given model in
     * the row constructor and to null in the crop constructor.
     */
    public final ViewerViewModel2 first;
    public final String query;
    /**
     * second and key hold the same string as query.
     */
    public final String second;
    public final String key;
    public final Observable text;
    public final Observable state;
    public final Observable extraState;
    /** The crop screen's model, when this is the crop screen's component. */
    public final Provider cropViewModelProvider;

    public SearchComponent(EventFlowHolder2 eventHolder, ViewerViewModel2 viewModel, String query) {
        this.eventHolder = eventHolder;
        this.viewModel = this.first = viewModel;
        this.query = this.second = this.key = query;
        // Observable.just emits the query once and completes, so a row's text never changes after
        // construction.
        this.text = Observable.just(query);
        // The row passes itself to the mapper, so the value derived from the view model's selected
        // histories is this row's own selection.
        this.state = new MappedObservable(viewModel.selectedHistories, new MappedFunction(9, this), 1);
        // extraState is the view model's selection observable itself, not a mapping, so every row
        // built over the same model reads the same value.
        this.extraState = viewModel.selectionState;
        this.cropViewModelProvider = null;
    }

    /**
     * The crop screen's component, under the search-by-image screen's: the crop model over that
     * screen's upload state, and the crop screen's model over it.
     */
    public SearchComponent(AppRepository repo, ActivityDependencies dependencies, DependencyComponent parent, g_2 module, int kind) {
        this.eventHolder = null;
        this.viewModel = this.first = null;
        this.query = this.second = this.key = null;
        this.text = this.state = this.extraState = null;
        // The detail model below is built over this provider, so the provider must exist first.
        Provider cropModelProvider = SingletonProvider.of(new ActionSource(module, 19, parent.contentModelProvider));
        this.cropViewModelProvider = SingletonProvider.of(new DetailModel(module, 19, cropModelProvider));
    }
}
