/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): the service binding, built from its parts.
 */
package binding;

public final class ServiceBinding implements Binding {
    public final Object[] parts;

    public ServiceBinding(InstanceBinding application, Binding adapter, Binding executor, ModuleBinding module, DelegateBinding worker, Binding storage) {
        this.parts = new Object[] {application, adapter, executor, module, worker, storage};
    }

    @Override
    public Object get() {
        return parts;
    }
}
