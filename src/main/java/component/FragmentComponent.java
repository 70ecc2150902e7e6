/*
 * Wires the history screen's models when constructed. A NavigationSource gets the saved bundle,
 * the history repository, the data-store manager provider and the activity's random view-model
 * provider. The ComponentFactory then receives that history model's provider and the analytics
 * tracker. The kind argument is not kept.
 */
package component;

import javax.inject.Provider;

import app.di.AppRepository;
import app.di.SingletonProvider;
import app.di2.ComponentFactory;
import app.di2.SavedBundle;
import app.work.NavigationSource;
import inject.ActivityDependencies;

/**
 * The history screen's component, built from the app's and the main activity's components: the
 * history service its rows share and the screen's view model.
 */
public final class FragmentComponent {
    public final ActivityDependencies dependencies;
    public final Provider historyModelProvider;
    public final Provider viewModelProvider;

    public FragmentComponent(AppRepository app, ActivityDependencies activity, SavedBundle savedBundle, int kind) {
        this.dependencies = activity;
        NavigationSource historyModel = new NavigationSource();
        historyModel.database = savedBundle;
        historyModel.graph = app.historyRepository;
        historyModel.cache = app.dataStoreManagerProvider;
        historyModel.listener = activity.randomViewModelProvider;
        this.historyModelProvider = SingletonProvider.of(historyModel);
        // Built after historyModelProvider, which this factory receives as its model source.
        this.viewModelProvider = SingletonProvider.of(new ComponentFactory(savedBundle, historyModelProvider, app.analyticsTrackerProvider, 1));
    }
}
