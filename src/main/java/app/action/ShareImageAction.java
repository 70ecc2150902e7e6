package app.action;

import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

/**
 * Shares the image at uri, typed mimeType, with another app.
 */
public final class ShareImageAction extends ImageListComponentHolder {
    public final Uri uri;
    public final String mimeType;

    public ShareImageAction(Uri uri, String mimeType) {
        kb1.h("uri", uri);
        kb1.h("mimeType", mimeType);
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShareImageAction && kb1.b(this.uri, ((ShareImageAction) other).uri) && kb1.b(this.mimeType, ((ShareImageAction) other).mimeType));
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() * 31 + this.mimeType.hashCode();
    }
}
