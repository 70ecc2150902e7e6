/*
 * Base for floating input rows: wraps a row view and leaves the binding of one FloatingInputItem
 * to subclasses.
 */
package ui.adapter;

import android.view.View;

import recycler.ListViewHolder;

public abstract class FloatingInputViewHolderBase extends ListViewHolder {
    public abstract void bind(listitems.FloatingInputItem item);

    public FloatingInputViewHolderBase(View view) {
        super(view);
    }
}
