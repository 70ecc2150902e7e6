/*
 * Stand-in for the analytics service that the app reports to: it is not rebuilt here, so every
 * report is accepted and dropped.
 */
package app.analytics;

/**
 * Every method except event is static, so callers need no tracker object unless they already hold
 * one.
 */
public final class AnalyticsTracker {

    public static void track(Object event) {
    }

    public static void trackScreen(Object screen) {
    }

    public static void trackQuery(Object query) {
    }

    /** Reports a screen, for the callers that hold a tracker. */
    public void event(Object screen) {
        // Delegates to the static method, so both entry points behave alike.
        trackScreen(screen);
    }
}
