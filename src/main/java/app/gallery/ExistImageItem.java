/*
 * A PageState that wraps one Image; equality, hash code and text all come from that image alone,
 * so two items around equal images compare equal and hash alike.
 */
package app.gallery;

import app.imagesearch.Image;
import com.google.android.gms.internal.ads.kb1;

public final class ExistImageItem extends PageState {
    public final Image image;

    public ExistImageItem(Image image) {
        kb1.h("image", image);
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistImageItem)) {
            return false;
        }
        ExistImageItem existImageItem = (ExistImageItem) obj;
        if (!kb1.b(this.image, existImageItem.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "Exist(image=" + this.image + ")";
    }
}
