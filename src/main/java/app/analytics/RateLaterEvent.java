/*
 * Payload-free event; the private constructor leaves instance as its only object.
 */
package app.analytics;

/**
 * An event of the rate dialog for the analytics tracker.
 */
public final class RateLaterEvent {
    public static final RateLaterEvent instance = new RateLaterEvent();

    private RateLaterEvent() {
    }
}
