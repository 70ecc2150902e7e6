/*
 * Passes the row view to RecyclerView.ViewHolder and offers three hooks that do nothing unless a
 * subclass overrides them.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's lists; the adapter tells it when its row is attached, detached or
 * recycled.
 */
public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

    public void onViewRecycled() {
    }
}
