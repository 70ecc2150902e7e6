/*
 * Base for directory rows: wraps a row view and leaves the binding of one DirectoryItem to
 * subclasses.
 */
package ui.adapter;

import android.view.View;

import recycler.ListViewHolder;

public abstract class DirectoryViewHolder extends ListViewHolder {
    public abstract void bind(listitems.DirectoryItem item);

    public DirectoryViewHolder(View view) {
        super(view);
    }
}
