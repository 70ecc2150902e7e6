/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): the manager binding over the adapter and the service.
 */
package binding;

public final class ManagerBinding implements Binding {
    public final Binding adapter;
    public final ServiceBinding service;

    public ManagerBinding(Binding adapter, ServiceBinding service) {
        this.adapter = adapter;
        this.service = service;
    }

    @Override
    public Object get() {
        return service.get();
    }
}
