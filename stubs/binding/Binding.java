/*
 * Stand-in for the ads SDK's internal dependency graph under its shrunk names (the ads service is
 * not rebuilt here): a binding provides one dependency.
 */
package binding;

import javax.inject.Provider;

public interface Binding extends Provider {
}
