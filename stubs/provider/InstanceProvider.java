/*
 * Stand-in for a provider of the shrunk build, on javax.inject's.
 */
package provider;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
