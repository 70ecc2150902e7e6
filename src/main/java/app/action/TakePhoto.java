/*
 * Action wrapping an android Uri. Two TakePhoto values are equal when kb1.b accepts their uris,
 * and the hash is the uri's own.
 */
package app.action;

import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

public final class TakePhoto extends ImageListComponentHolder {
    public final Uri uri;

    public TakePhoto(Uri value) {
        kb1.h("uri", value);
        this.uri = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof TakePhoto && kb1.b(this.uri, ((TakePhoto)other).uri);
    }

    @Override
    public final int hashCode() {
        // Only the uri takes part, matching equals, so equal actions share a hash.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "TakePhoto(uri=" + this.uri + ")";
    }
}
