/*
 * Serializable form of CacheSnapshot, with the child paths held as an ArrayList.
 * CacheDirectoryLoader reads it from a Bundle under "state_cache". It then rebuilds a
 * CacheSnapshot from the three fields and passes the list through unchanged.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableCacheSnapshot implements Serializable {
    public final CacheStatus status;
    public final String parentPath;
    /**
     * Declared as an ArrayList, so the field's own type is Serializable.
     */
    public final ArrayList childPaths;

    public SerializableCacheSnapshot(CacheStatus status, String parentPath, ArrayList childPaths) {
        kb1.h("status", status);
        this.status = status;
        this.parentPath = parentPath;
        this.childPaths = childPaths;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SerializableCacheSnapshot)) return false;
        SerializableCacheSnapshot that = (SerializableCacheSnapshot) other;
        if (!kb1.b(this.status, that.status)) return false;
        if (!kb1.b(this.parentPath, that.parentPath)) return false;
        if (!kb1.b(this.childPaths, that.childPaths)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same folding as CacheSnapshot, status*961 + parent*31 + list, with a null field
        // adding 0. Equal field values therefore give the same hash as the matching CacheSnapshot.
        int hash = status.hashCode() * 31;
        String parentPath = this.parentPath;
        hash = (hash + (parentPath == null ? 0 : parentPath.hashCode())) * 31;
        ArrayList childPaths = this.childPaths;
        hash += childPaths != null ? childPaths.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "SerializableCache(status=" + this.status + ", parentPath=" + this.parentPath + ", childPaths=" + this.childPaths + ")";
    }
}
