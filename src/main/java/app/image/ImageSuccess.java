/*
 * Holds one File as a result value; equality, hash code and text form depend only on that file.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

public final class ImageSuccess extends com.bumptech.glide.d_2 {
    public final File imageFile;

    public ImageSuccess(File file) {
        super();
        this.imageFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSuccess)) {
            return false;
        }
        ImageSuccess imageSuccess = (ImageSuccess) obj;
        if (!kb1.b(this.imageFile, imageSuccess.imageFile)) {
            return false;
        }
        return true;
    }

    /**
     * Kept consistent with equals, which also looks only at imageFile; it throws
     * NullPointerException if the instance was built with a null file.
     */
    @Override
    public final int hashCode() {
        return this.imageFile.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(imageFile=" + this.imageFile + ")";
    }
}
