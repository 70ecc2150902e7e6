/*
 * Action carrying a Destination in contentType. Two instances are equal when kb1.b accepts their
 * destinations, and the hash delegates to that destination.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.destination.Destination;

public final class SlideContentFromRight extends ImageListComponentHolder {
    public final Destination contentType;

    public SlideContentFromRight(Destination contentType) {
        kb1.h("contentType", contentType);
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof SlideContentFromRight && kb1.b(this.contentType, ((SlideContentFromRight)other).contentType);
    }

    @Override
    public final int hashCode() {
        // Using only contentType matches equals, so equal actions always produce the same hash.
        return this.contentType.hashCode();
    }

    @Override
    public final String toString() {
        return "SlideContentFromRight(contentType=" + this.contentType + ")";
    }
}
