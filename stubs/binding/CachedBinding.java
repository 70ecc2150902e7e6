/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): a binding that builds its value once.
 */
package binding;

import javax.inject.Provider;

public final class CachedBinding implements Binding {
    private final Provider source;
    private Object value;
    private boolean built;

    private CachedBinding(Provider source) {
        this.source = source;
    }

    public static Binding of(Provider source) {
        return source instanceof CachedBinding ? (Binding) source : new CachedBinding(source);
    }

    @Override
    public synchronized Object get() {
        if (!built) {
            value = source.get();
            built = true;
        }
        return value;
    }
}
