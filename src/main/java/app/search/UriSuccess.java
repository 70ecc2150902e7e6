/*
 * Successful outcome of a URI-producing operation: the resulting content URI together with its
 * MIME type.
 */
package app.search;

import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

public final class UriSuccess extends UriResult {
    public final String mimeType;
    public final Uri uri;

    public UriSuccess(Uri uri, String mimeType) {
        kb1.h("mimeType", mimeType);
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSuccess)) {
            return false;
        }
        UriSuccess uriSuccess = (UriSuccess) obj;

        // Two results are equal only when both the URI and the MIME type match.
        if (!kb1.b(this.uri, uriSuccess.uri)) {
            return false;
        }
        if (!kb1.b(this.mimeType, uriSuccess.mimeType)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Combines the two fields as uri hash × 31 + mimeType hash, consistent with equals using
        // both.
        return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override 
    public final String toString() {
        return "Success(uri=" + this.uri + ", mimeType=" + this.mimeType + ')';
    }
}
