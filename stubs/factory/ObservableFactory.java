/*
 * Stand-in for a marker interface of the shrunk build.
 */
package factory;

public interface ObservableFactory {
}
