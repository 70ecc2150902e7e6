/*
 * Payload-free event; the private constructor leaves instance as its only object.
 */
package app.analytics;

/**
 * An event of the rate dialog for the analytics tracker.
 */
public final class RateDismissEvent {
    public static final RateDismissEvent instance = new RateDismissEvent();

    private RateDismissEvent() {
    }
}
