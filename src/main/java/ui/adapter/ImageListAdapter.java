/*
 * Lists image rows and progress rows in a RecyclerView. An ImageListImageItem maps to view type 0
 * and an ImageViewHolder, which loads pictures through the shared request manager. An
 * ImageListProgressItem maps to view type 1 and a ProgressViewHolder. Besides binding, the adapter
 * forwards the RecyclerView attach, detach and recycle callbacks to each holder, and progress rows
 * use them to report their state.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ModelBinding;
import app.binding.RatioBinding;

import com.google.android.gms.internal.ads.kb1;

import app.search.AppRequestManager;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import lists.NoItems;

import recycler.ItemAdapter;
import recycler.ListViewHolder;

public final class ImageListAdapter extends ItemAdapter {
    /**
     * Passed to every ImageViewHolder, so all image rows load through one manager.
     */
    public final AppRequestManager requestManager;
    public final LayoutInflater inflater;
    public List items;

    public ImageListAdapter(Context context, AppRequestManager requestManager) {
        this.requestManager = requestManager;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        kb1.g("from(...)", layoutInflaterFrom);
        this.inflater = layoutInflaterFrom;
        this.items = NoItems.EMPTY;
    }

    @Override
    public final int itemCount() {
        return this.items.size();
    }

    /**
     * Any item that is neither an image item nor a progress item throws, so items must hold only
     * those two kinds.
     */
    @Override
    public final int itemViewType(int position) {
        int viewType = 1;
        listitems.ImageListItem item = (listitems.ImageListItem) this.items.get(position);
        if (item instanceof listitems.ImageListImageItem) {
            viewType = 0;
        } else if (!(item instanceof listitems.ImageListProgressItem)) {
            throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        return viewType;
    }

    /**
     * Passes the position along because ImageViewHolder puts it into the row's model.
     */
    @Override
    public final void bindHolder(ListViewHolder holder, int position) {
        ImageListViewHolder imageListViewHolder = (ImageListViewHolder) holder;
        listitems.ImageListItem item = (listitems.ImageListItem) this.items.get(position);
        imageListViewHolder.bind(item, position);
    }

    @Override
    public final ListViewHolder createHolder(RecyclerView recyclerView, int viewType) {
        ImageListViewHolder imageViewHolder;
        kb1.h("parent", recyclerView);
        ImageListItemType.typeHelper.getClass();
        // viewType indexes ImageListItemType.values(): 0 (IMAGE) inflates item_image_list_image
        // and 1 (PROGRESS) inflates item_image_list_progress.
        int ordinal = ImageListItemType.values()[viewType].ordinal();
        LayoutInflater layoutInflater = this.inflater;
        switch (ordinal) {
            case 0:
                ViewDataBinding imageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_image_list_image, recyclerView, false);
                kb1.g("inflate(...)", imageBinding);
                imageViewHolder = new ImageViewHolder((RatioBinding) imageBinding, this.requestManager);
                break;
            case 1:
                ViewDataBinding progressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_image_list_progress, recyclerView, false);
                kb1.g("inflate(...)", progressBinding);
                imageViewHolder = new ProgressViewHolder((ModelBinding) progressBinding);
                break;
            default:
                throw new androidx.fragment.app.o_2(11, (Object) null);
        }
        return imageViewHolder;
    }

    /**
     * Attach, detach and recycle are forwarded unchanged. Image rows keep the base class's no-op
     * hooks, while progress rows update their state and need bind to have run first.
     */
    @Override
    public final void holderAttached(ListViewHolder holder) {
        ((ImageListViewHolder) holder).onViewAttached();
    }

    @Override
    public final void holderDetached(ListViewHolder holder) {
        ((ImageListViewHolder) holder).onViewDetached();
    }

    @Override
    public final void holderRecycled(ListViewHolder holder) {
        ImageListViewHolder imageListViewHolder = (ImageListViewHolder) holder;
        kb1.h("holder", imageListViewHolder);
        imageListViewHolder.onViewRecycled();
    }
}
