package app.image;

/**
 * Coarse failure category that Failure carries through the search steps.
 */
public enum ErrorReason {
    CONNECTION,
    SERVER,
    UNKNOWN;

    private ErrorReason() {
    }
}
