/*
 * Supplies a new ActionChannel for id 0 and a new EventFlowHolder2 for any other id, each time
 * get() runs.
 */
package app.di2;

import consent.ActionChannel;
import consent.EventFlowHolder2;

import javax.inject.Provider;

public final class RateModelProviderFactory implements Provider {
    public final ComponentFactory component;
    // selects which object get() builds
    public final int id;

    @Override
    public final Object get() {
        // Every id other than 0 builds an EventFlowHolder2.
        switch (this.id) {
            case 0:
                // component is only dereferenced, so a null one throws NullPointerException; it
                // contributes nothing to the result.
                this.component.getClass();
                return new ActionChannel();
            default:
                this.component.getClass();
                return new EventFlowHolder2();
        }
    }

    public RateModelProviderFactory(ComponentFactory component, int i) {
        this.id = i;
        this.component = component;
    }
}
