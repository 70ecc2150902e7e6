/*
 * Identity is class plus query. The presenter is ignored by equals and hashCode, so the same query
 * from the same source matches across rebuilt lists.
 */
package listitems;

import java.util.Objects;

import app.imagesearch.main.SearchPresenter;

/** A row of the search box's suggestions: a query and the presenter it goes back to. */
public abstract class FloatingInputItem {
    public final SearchPresenter presenter;
    public final String query;

    protected FloatingInputItem(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        // Exact class equality means the two subclasses never equal each other; Objects.equals
        // lets two null queries match.
        return other != null && other.getClass() == getClass() && Objects.equals(query, ((FloatingInputItem) other).query);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), query);
    }
}
