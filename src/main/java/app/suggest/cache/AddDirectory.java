/*
 * Status recorded after createDirectory appends a folder: addIndex is that folder's position in
 * the new childPaths list. Equality, hashing and toString use addIndex alone.
 */
package app.suggest.cache;

public final class AddDirectory extends CacheStatus {
    public final int addIndex;

    public AddDirectory(int addIndex) {
        this.addIndex = addIndex;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddDirectory)) return false;
        AddDirectory that = (AddDirectory) other;
        return this.addIndex == that.addIndex;
    }

    public int hashCode() {
        return Integer.hashCode(this.addIndex);
    }

    public String toString() {
        return "AddDirectory(addIndex=" + this.addIndex + ")";
    }
}
