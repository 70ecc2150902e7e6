/*
 * Supplies a new PendingEvents for id 0 and a new FlagHolder2 for any other id, each time get()
 * runs.
 */
package app.di2;

import javax.inject.Provider;

import consent.PendingEvents;
import consent.FlagHolder2;

public final class ViewerModelProviderFactory implements Provider {
    public final ComponentFactory component;
    // selects which object get() builds
    public final int id;

    @Override
    public final Object get() {
        int i = this.id;
        ComponentFactory componentFactory = this.component;
        switch (i) {
            case 0:
                // component is only dereferenced, so a null one throws NullPointerException.
                componentFactory.getClass();
                return new PendingEvents();
            // Every id other than 0 builds a FlagHolder2.
            default:
                componentFactory.getClass();
                return new FlagHolder2();
        }
    }

    public ViewerModelProviderFactory(ComponentFactory component, int i) {
        this.id = i;
        this.component = component;
    }
}
