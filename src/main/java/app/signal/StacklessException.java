/*
 * A Throwable that skips stack capture by returning itself from fillInStackTrace, so it carries
 * only its message.
 */
package app.signal;

public final class StacklessException extends Throwable {
    public StacklessException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
