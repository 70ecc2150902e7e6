/*
 * Keeps one DiffUtil result; dispatchTo turns it into the adapter's insert, remove, move and
 * change notifications, so call it only once the adapter holds the new list.
 */
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The changes between two lists, handed to an adapter as item updates. */
public final class ListDiffResult {
    private final DiffUtil.DiffResult result;

    public ListDiffResult(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void dispatchTo(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
