/*
 * Action carrying a Destination in contentType. Equality uses kb1.b on the destinations, and the
 * hash is the destination's own hash.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.destination.Destination;

public final class SlideContentFromLeft extends ImageListComponentHolder {
    public final Destination contentType;

    public SlideContentFromLeft(Destination contentType) {
        kb1.h("contentType", contentType);
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof SlideContentFromLeft && kb1.b(this.contentType, ((SlideContentFromLeft)other).contentType);
    }

    @Override
    public final int hashCode() {
        // Hashing only contentType, the one field equals compares, keeps equal actions on equal
        // hashes.
        return this.contentType.hashCode();
    }

    @Override
    public final String toString() {
        return "SlideContentFromLeft(contentType=" + this.contentType + ")";
    }
}
