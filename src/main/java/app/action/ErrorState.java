/*
 * Payload-free state; the private constructor leaves INSTANCE as its only object.
 */
package app.action;

/**
 * The folder list could not be shown.
 */
public final class ErrorState extends ImageListComponentHolder {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }
}
