/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): a binding to a fixed instance.
 */
package binding;

public final class InstanceBinding implements Binding {
    public final Object instance;

    public InstanceBinding(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
