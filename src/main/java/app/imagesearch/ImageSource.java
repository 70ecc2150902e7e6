/*
 * Base for image sources; each subclass supplies a String form as path.
 */
package app.imagesearch;

import android.os.Parcelable;

public abstract class ImageSource implements Parcelable {
    public final String path;

    public ImageSource(String path) {
        this.path = path;
    }
}
