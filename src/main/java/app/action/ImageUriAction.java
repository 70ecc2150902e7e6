/*
 * Base of the URI actions. Subclasses add only their kind, while this class holds the uri and type
 * and defines equality over class, uri and type.
 */
package app.action;

import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

/**
 * An action on the local copy of an image: its content URI and MIME type. Two actions are equal
 * when they are of the same kind and carry the same URI and type.
 */
public abstract class ImageUriAction extends ImageListComponentHolder {
    public final Uri uri;
    public final String mimeType;

    protected ImageUriAction(Uri uri, String mimeType) {
        kb1.h("uri", uri);
        kb1.h("mimeType", mimeType);
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing getClass, unlike instanceof, keeps an open action and a share action for the
        // same image unequal.
        return this == other || (other != null && other.getClass() == getClass()
                && kb1.b(this.uri, ((ImageUriAction) other).uri) && kb1.b(this.mimeType, ((ImageUriAction) other).mimeType));
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() * 31 + this.mimeType.hashCode();
    }
}
