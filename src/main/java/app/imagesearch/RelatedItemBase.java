/*
 * Marker supertype for related items, the type of SearchQuery.initialData.
 */
package app.imagesearch;

import android.os.Parcelable;

public abstract class RelatedItemBase implements Parcelable {
}
