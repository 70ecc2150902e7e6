/*
 * Status recorded when deleteHistory removes a query from the shown history list. deleteIndex is
 * the removed entry's former position and position holds the same number. Equality, hashing and
 * toString use deleteIndex alone.
 */
package app.suggest.cache;

public final class DeleteHistory extends CacheStatus {
    public final int deleteIndex;
    /** deleteIndex under the name the presenter reads. */
    public final int position;

    public DeleteHistory(int deleteIndex) {
        this.deleteIndex = deleteIndex;
        this.position = deleteIndex;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteHistory)) return false;
        DeleteHistory that = (DeleteHistory) other;
        return this.deleteIndex == that.deleteIndex;
    }

    public int hashCode() {
        return Integer.hashCode(this.deleteIndex);
    }

    public String toString() {
        return "DeleteHistory(deleteIndex=" + this.deleteIndex + ")";
    }
}
