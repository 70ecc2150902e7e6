/*
 * Stores the six parts it is built from in order, keeps the sixth also as workerProvider, and
 * serves as its own provider: get returns this component, so a caller that asks it for a value
 * receives the component itself.
 */
package injection;

import javax.inject.Provider;

/**
 * A child component: the parts it is built from, kind 8 with the worker provider last, and the
 * viewer state provider its screens read (its parent's, when it is given one).
 */
public class WorkerComponent implements Provider {
    public final Object[] parts;
    public final int kind;
    public Object workerProvider;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public Object viewerStateModelProvider;

    public WorkerComponent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.parts = new Object[] {first, second, third, fourth, fifth, sixth};
        this.kind = kind;
        this.workerProvider = sixth;
    }

    @Override
    public Object get() {
        return this;
    }
}
