/*
 * Two rows are equal when they have the same class and path. The model in data is left out of
 * equals and hashCode, so rows rebuilt over another model still match.
 */
package listitems;

import app.imagesearch.main.SearchViewModel;

import java.util.Objects;

/**
 * A row of the folder browser: the browser's model (data) and the folder path the row stands for
 * (action).
 */
public abstract class DirectoryItem {
    public final SearchViewModel data;
    public final String action;

    protected DirectoryItem(SearchViewModel data, String action) {
        this.data = data;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing exact classes keeps a sub-folder row and a parent row with the same path
        // apart; Objects.equals lets two null paths match.
        return other != null && other.getClass() == getClass() && Objects.equals(action, ((DirectoryItem) other).action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), action);
    }
}
