/*
 * Action carrying a Destination in contentType. Two instances are equal when kb1.b accepts their
 * destinations, and the hash is the destination's own hash.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.destination.Destination;

public final class ReplaceContent extends ImageListComponentHolder {
    public final Destination contentType;

    public ReplaceContent(Destination contentType) {
        kb1.h("contentType", contentType);
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof ReplaceContent && kb1.b(this.contentType, ((ReplaceContent)other).contentType);
    }

    @Override
    public final int hashCode() {
        // Delegating to contentType keeps the hash consistent with equals, which compares only
        // that field.
        return this.contentType.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplaceContent(contentType=" + this.contentType + ")";
    }
}
