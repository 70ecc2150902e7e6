/*
 * Parcelable base for viewer pages, extended by ExistPage and PlaceholderPage.
 */
package app.gallery;

import android.os.Parcelable;

public abstract class PageItem implements Parcelable {
}
