/*
 * Pairs an Android context with the history repository, both fixed at construction and read
 * through public final fields.
 */
package migration;

import android.content.Context;

import app.history.HistoryRepository;

/** What the start-up migration of older versions' stored data works on: the app and its history. */
public final class ClickSource {
    public final Context context;
    public final HistoryRepository history;

    public ClickSource(Context context, HistoryRepository history) {
        this.context = context;
        this.history = history;
    }
}
