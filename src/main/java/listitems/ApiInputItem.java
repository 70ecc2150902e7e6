/*
 * Adds no state; the base equals compares exact classes, so an API suggestion never equals a
 * history suggestion with the same query.
 */
package listitems;

import app.imagesearch.main.SearchPresenter;

/** A suggestion from the suggestion service. */
public final class ApiInputItem extends FloatingInputItem {
    public ApiInputItem(SearchPresenter presenter, String query) {
        super(presenter, query);
    }
}
