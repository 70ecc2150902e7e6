/*
 * Carries one picked or captured uri and compares by it; Objects.equals and Objects.hashCode let a
 * null uri compare and hash without throwing.
 */
package app.action;

import android.net.Uri;

/**
 * An image was picked or taken: its uri.
 */
public final class ImageUriLoadedEvent extends ImageListComponentHolder {
    public final Uri uri;

    public ImageUriLoadedEvent(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImageUriLoadedEvent && java.util.Objects.equals(uri, ((ImageUriLoadedEvent) other).uri));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(uri);
    }
}
