/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): a binding wired to its delegate after it is made, to close a cycle.
 */
package binding;

public final class DelegateBinding implements Binding {
    public Binding delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
