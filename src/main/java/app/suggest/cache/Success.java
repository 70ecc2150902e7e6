/*
 * Scan result carrying the CacheSnapshot that scanCache built; scanCache unwraps it and publishes
 * the snapshot. Equality passes the snapshot through kb1.b, and the hash is the snapshot's own
 * hashCode.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import app.history.BaseLayoutWrapper;

public final class Success extends BaseLayoutWrapper {
    public final CacheSnapshot cache;

    public Success(CacheSnapshot cache) {
        this.cache = cache;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success that = (Success) other;
        if (!kb1.b(this.cache, that.cache)) return false;
        return true;
    }

    public int hashCode() {
        return this.cache.hashCode();
    }

    public String toString() {
        return "Success(cache=" + this.cache + ")";
    }
}
