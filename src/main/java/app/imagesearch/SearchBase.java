/*
 * Parcelable supertype extended by EmptySearch and SearchQuery.
 */
package app.imagesearch;

import android.os.Parcelable;

public abstract class SearchBase implements Parcelable {
}
