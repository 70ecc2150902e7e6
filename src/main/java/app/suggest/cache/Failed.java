/*
 * Scan result carrying the exception that stopped scanCache, which forwards the throwable to its
 * error subject. Equality passes the throwable through kb1.b, and the hash is the throwable's own
 * hashCode.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import app.history.BaseLayoutWrapper;

public final class Failed extends BaseLayoutWrapper {
    public final Throwable throwable;

    public Failed(Exception throwable) {
        this.throwable = throwable;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed) other;
        if (!kb1.b(this.throwable, that.throwable)) return false;
        return true;
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public String toString() {
        return "Failed(throwable=" + this.throwable + ")";
    }
}
