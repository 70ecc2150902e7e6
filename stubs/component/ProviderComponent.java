/*
 * Stand-in for the dependency-injection library's component marker under its shrunk name (the
 * generated components are not served).
 */
package component;

public interface ProviderComponent {
}
