/*
 * Carries the query text as given, to be reported to analytics.
 */
package app.analytics;

/**
 * A search the user ran, as an event for the analytics tracker.
 */
public final class SearchQuery {
    public final String query;

    public SearchQuery(String query) {
        this.query = query;
    }
}
