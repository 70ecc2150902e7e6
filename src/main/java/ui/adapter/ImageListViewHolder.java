/*
 * Base for image list rows: bind receives the item and its position, and the three lifecycle hooks
 * do nothing unless a subclass overrides them.
 */
package ui.adapter;

import android.view.View;

import recycler.ListViewHolder;

public abstract class ImageListViewHolder extends ListViewHolder {
    public abstract void bind(listitems.ImageListItem item, int position);

    public ImageListViewHolder(View view) {
        super(view);
    }

    public void onViewAttached() {}

    public void onViewDetached() {}

    public void onViewRecycled() {}
}
