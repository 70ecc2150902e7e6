/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): the instance the graph is built for.
 */
package binding;

public final class BindingInstance {
}
