/*
 * Checked base type whose subclasses must pass both a message and a cause.
 */
package app.network.error;

public abstract class NetworkException extends Exception {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
