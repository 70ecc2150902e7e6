/*
 * calculate runs DiffUtil on the calling thread and wraps its result so it can be dispatched to an
 * adapter later.
 */
package recycler;

import androidx.recyclerview.widget.DiffUtil;

/** Works out the changes between two lists of the app's adapters. */
public final class ListDiffCallback {
    private ListDiffCallback() {
    }

    public static ListDiffResult calculate(DiffUtil.Callback callback) {
        return new ListDiffResult(DiffUtil.calculateDiff(callback));
    }
}
