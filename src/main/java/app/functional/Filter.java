package app.functional;

/**
 * Returns whether a value passes; implementations cast the value to the type they expect.
 */
public interface Filter {
    boolean test(Object value);
}
