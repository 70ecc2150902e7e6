/*
 * Parcelable supertype extended by FileResult, ImageIdResult, UriResult and UrlResult.
 */
package app.imagesearch;

import android.os.Parcelable;

public abstract class ResultBase implements Parcelable {
}
