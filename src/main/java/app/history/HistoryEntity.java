/*
 * Immutable history row holding the search text and its update time in milliseconds. Equality and
 * hashing cover both fields.
 */
package app.history;

import com.google.android.gms.internal.ads.kb1;

public final class HistoryEntity {
    public final String history;
    public final long updateTimeMillis;

    /**
     * The time comes first and the text second, which is the reverse of the field order.
     */
    public HistoryEntity(long updateTimeMillis, String history) {
        kb1.h("history", history);
        this.history = history;
        this.updateTimeMillis = updateTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HistoryEntity)) {
            return false;
        } else {
            HistoryEntity entity = (HistoryEntity) other;
            return kb1.b(this.history, entity.history) && this.updateTimeMillis == entity.updateTimeMillis;
        }
    }

    @Override
    public final int hashCode() {
        int historyHash = this.history.hashCode();
        long time = this.updateTimeMillis;
        int result = historyHash * 31;
        // Folds the 64-bit time into 32 bits the way Long.hashCode does. For example, time 5 gives
        // 5, and 4294967296 (1L << 32) gives 1.
        int timeHash = (int) (time ^ (time >>> 32));
        return result + timeHash;
    }

    @Override
    public final String toString() {
        return "HistoryRoomEntity(history=" + this.history + ", updateTimeMillis=" + this.updateTimeMillis + ")";
    }
}
