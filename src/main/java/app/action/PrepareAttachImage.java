/*
 * Action wrapping an ImageSource. Equality and hashing depend only on that image, so two actions
 * over equal images behave as one key in sets or maps.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageSource;

public final class PrepareAttachImage extends ImageListComponentHolder {
    public final ImageSource imageObject;

    public PrepareAttachImage(ImageSource value) {
        kb1.h("imageObject", value);
        this.imageObject = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof PrepareAttachImage && kb1.b(this.imageObject, ((PrepareAttachImage)other).imageObject);
    }

    @Override
    public final int hashCode() {
        return this.imageObject.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation uses the image's own toString inside the parentheses.
        return "PrepareAttachImage(imageObject=" + this.imageObject + ")";
    }
}
