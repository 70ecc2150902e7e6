/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): the graph's root bindings.
 */
package binding;

public final class BindingComponent {
    public InstanceBinding applicationBinding;
    public Binding executorBinding;
    public ModuleBinding moduleBinding;
    public Binding storageBinding;
    public Binding sessionBinding;
}
