/*
 * Immutable holder of one history query string, fixed at construction.
 */
package history;

/**
 * One row of the search history screen: the query that was searched.
 */
public final class HistoryEntry {
    public final String entry;

    public HistoryEntry(String entry) {
        this.entry = entry;
    }
}
