/*
 * The instance is an anonymous Registry subclass, made once at class initialization.
 */
package app.ui2;

/**
 * Holds the logging registry's shared instance.
 */
public final class RegistryHolder {
    public static final Registry registry = new Registry() {
    };

    private RegistryHolder() {
    }
}
