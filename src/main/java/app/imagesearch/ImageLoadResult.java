/*
 * Immutable page of loaded images with a nullable key for the next page; it is not Parcelable.
 * items refers to the same List object as images, so any change to that list shows through both
 * fields.
 */
package app.imagesearch;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class ImageLoadResult {

    public final List images;
    /** images under the name the viewer's content function reads. */
    public final List items;
    public final String nextPageKey;

    public ImageLoadResult(String nextPageKey, List images) {
        kb1.h("images", images);
        this.images = images;
        this.items = images;
        this.nextPageKey = nextPageKey;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImageLoadResult)) {
                return false;
            }
            ImageLoadResult r = (ImageLoadResult) other;
            if (!kb1.b(this.images, r.images)) return false;
            if (!kb1.b(this.nextPageKey, r.nextPageKey)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null nextPageKey adds 0 to the hash. items is left out because it is the same list as
        // images.
        int iHashCode = this.images.hashCode() * 31;
        String str = this.nextPageKey;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ImageLoadResult(images=" + this.images + ", nextPageKey=" + this.nextPageKey + ")";
    }
}
