/*
 * Extends WorkerComponent, passing it only the app component, the activity holder and kind, then
 * fills in its own providers. The providers build on each other, so their order matters. The
 * related content model's SwitchingProvider takes the filter state provider, and the screen model
 * takes the related content model's provider.
 */
package injection;

import javax.inject.Provider;

import app.di.AppRepository;
import app.di.SingletonProvider;
import app.work.ActionSource;
import app.work.ActionSourceModule;
import app.work.DetailModel;
import consent.FlagHolder2;
import consent.PendingEvents;

/**
 * The drawer activity's component, built from the app's component and the activity with the
 * related content it shows: the related content model and the screen model over it, and the viewer
 * and filter state its lists share. The screens in the drawer build their components from it and
 * the app's component.
 */
public final class ActivityComponent extends WorkerComponent {
    public final AppRepository appComponent;
    /**
     * Points at this same instance.
     */
    public final ActivityComponent activityComponent = this;
    public final Provider relatedContentModelProvider;
    public final Provider viewModelProvider;
    /**
     * A field initializer runs right after super() and before the constructor body, so this
     * provider exists when the related content model's provider is built.
     */
    public final Provider filterStateModelProvider = SingletonProvider.of(PendingEvents::new);

    public ActivityComponent(AppRepository appComponent, ActionSource activityHolder, int kind) {
        super(appComponent, activityHolder, null, null, null, null, kind);
        this.appComponent = appComponent;
        // Assigns the superclass field that the drawer's related-image lists read through their
        // WorkerComponent parent.
        viewerStateModelProvider = SingletonProvider.of(FlagHolder2::new);
        relatedContentModelProvider = SingletonProvider.of(new SwitchingProvider(activityHolder, appComponent.appConfigProvider,
                appComponent.dataStoreManagerProvider, appComponent.preferencesProvider, appComponent.consentStateModelProvider,
                appComponent.rateStateModelProvider, filterStateModelProvider, 17));
        // Built last because it reads relatedContentModelProvider.
        viewModelProvider = SingletonProvider.of(new DetailModel(new ActionSourceModule(), 20, relatedContentModelProvider));
    }
}
