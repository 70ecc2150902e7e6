/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): the graph's module.
 */
package binding;

public final class ModuleBinding {
}
