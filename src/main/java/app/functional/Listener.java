package app.functional;

/**
 * Receives one value per call and returns nothing; implementations cast the value themselves.
 */
public interface Listener {
    void accept(Object value);
}
