/*
 * Payload-free event; the private constructor leaves instance as its only object.
 */
package app.analytics;

/**
 * An event of the rate dialog for the analytics tracker.
 */
public final class RateClickEvent {
    public static final RateClickEvent instance = new RateClickEvent();

    private RateClickEvent() {
    }
}
