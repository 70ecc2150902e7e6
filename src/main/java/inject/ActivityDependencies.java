/*
 * Mutable holder of the main activity's providers. The constructor sets only kind, so every
 * provider field stays null until the activity assigns it, and calling get() on one earlier throws
 * NullPointerException.
 */
package inject;

import javax.inject.Provider;

/**
 * The main activity's component: the activity fills its providers in onCreate. componentLifecycle
 * is the application component it hangs from.
 */
public final class ActivityDependencies {
    public final int kind;
    public ActivityDependencies componentImpl;
    public Object componentLifecycle;
    public Provider homeViewModelProvider;
    public Provider viewerStateModelProvider;
    public Provider popularViewModelProvider;
    public Provider randomViewModelProvider;
    public Provider relatedViewModelProvider;
    public Provider viewModelsProvider;
    public Provider refreshableScaffoldsProvider;
    /** The activity and its lifecycle, for the child components built with an activity module. */
    public Provider activityProvider;
    public Provider lifecycleProvider;

    public ActivityDependencies(int kind) {
        this.kind = kind;
    }

    /** The application component, for the screens that build their components from both. */
    public app.di.AppRepository getRepo() {
        // Unchecked cast: componentLifecycle must already hold an AppRepository, or this throws
        // ClassCastException.
        return (app.di.AppRepository) componentLifecycle;
    }

    public ActivityDependencies getParent() {
        // Returns this instance itself, not componentImpl.
        return this;
    }
}
