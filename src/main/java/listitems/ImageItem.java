/*
 * Only its class tells it apart from a parent-folder row with the same path.
 */
package listitems;

import app.imagesearch.main.SearchViewModel;

/** A sub-folder row: a click opens it. */
public final class ImageItem extends DirectoryItem {
    public ImageItem(SearchViewModel data, String action) {
        super(data, action);
    }
}
