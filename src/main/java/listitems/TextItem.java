/*
 * Only its class tells it apart from a sub-folder row with the same path.
 */
package listitems;

import app.imagesearch.main.SearchViewModel;

/** The parent-folder row: a click goes up. */
public final class TextItem extends DirectoryItem {
    public TextItem(SearchViewModel data, String action) {
        super(data, action);
    }
}
