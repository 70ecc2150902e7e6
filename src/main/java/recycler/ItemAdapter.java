/*
 * Each RecyclerView callback is overridden as final and forwards to a subclass method, so
 * subclasses implement only the renamed ones; itemViewType and the three holder hooks have
 * defaults.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter of the app's lists under the names its subclasses implement: itemCount,
 * itemViewType, createHolder and bindHolder, and the holder attach, detach and recycle hooks.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ListViewHolder> {

    public abstract int itemCount();

    public int itemViewType(int position) {
        // One view type for every position unless a subclass overrides this, so createHolder then
        // always gets 0.
        return 0;
    }

    public abstract ListViewHolder createHolder(RecyclerView recyclerView, int viewType);

    public abstract void bindHolder(ListViewHolder holder, int position);

    public void holderAttached(ListViewHolder holder) {
    }

    public void holderDetached(ListViewHolder holder) {
    }

    public void holderRecycled(ListViewHolder holder) {
    }

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return itemViewType(position);
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent when it asks for a holder, which is what makes
        // this cast hold.
        return createHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final void onViewAttachedToWindow(ListViewHolder holder) {
        holderAttached(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(ListViewHolder holder) {
        holderDetached(holder);
    }

    @Override
    public final void onViewRecycled(ListViewHolder holder) {
        // The default hooks do nothing, so a subclass that must release a holder's work on recycle
        // has to override holderRecycled.
        holderRecycled(holder);
    }
}
