/*
 * Subclasses pass the cause in, and the final field keeps it unchanged.
 */
package app.failure;

/**
 * A failure of an operation, with its cause.
 */
public abstract class FailureEvent {
    public final Throwable throwable;

    public FailureEvent(Throwable throwable) {
        this.throwable = throwable;
    }
}
