/*
 * Holds one folder listing: a required status, an optional parent path and an optional list of
 * child paths, with equality checked over all three. The constructor stores the given list as is,
 * without copying it.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class CacheSnapshot {
    public final CacheStatus status;
    public final String parentPath;
    public final List childPaths;

    public CacheSnapshot(CacheStatus status, String parentPath, List childPaths) {
        kb1.h("status", status);
        this.status = status;
        this.parentPath = parentPath;
        this.childPaths = childPaths;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheSnapshot)) return false;
        CacheSnapshot that = (CacheSnapshot) other;
        if (!kb1.b(this.status, that.status)) return false;
        if (!kb1.b(this.parentPath, that.parentPath)) return false;
        if (!kb1.b(this.childPaths, that.childPaths)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the fields as status*961 + parent*31 + children with int wraparound, and a null
        // field adds 0. For example, a status hash of 1 with both other fields null gives 961.
        int hash = status.hashCode() * 31;
        String parentPath = this.parentPath;
        hash = (hash + (parentPath == null ? 0 : parentPath.hashCode())) * 31;
        List childPaths = this.childPaths;
        hash += childPaths != null ? childPaths.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "Cache(status=" + this.status + ", parentPath=" + this.parentPath + ", childPaths=" + this.childPaths + ")";
    }
}
