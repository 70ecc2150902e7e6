/*
 * A Parcelable base for ways of naming the source image, such as by path, URI or URL.
 */
package app.imagesearch2;

import android.os.Parcelable;

public abstract class SimilarQuery implements Parcelable {
}
