/*
 * Adds nothing to the base; its class alone keeps it apart from an API suggestion with the same
 * query.
 */
package listitems;

import app.imagesearch.main.SearchPresenter;

/** A suggestion from the search history. */
public final class HistoryInputItem extends FloatingInputItem {
    public HistoryInputItem(SearchPresenter presenter, String query) {
        super(presenter, query);
    }
}
