/*
 * Drives a RecyclerView list in one of two modes fixed at construction. Mode 0 shows directory
 * rows (TextItem and ImageItem), and any other mode shows floating input rows (HistoryInputItem
 * and ApiInputItem). itemViewType maps each item's class to a view type, and createHolder turns
 * that view type into a layout and a matching holder. bindHolder then hands the item at each
 * position to its holder. setItems replaces the list: it diffs the old list against the new one
 * and reports the changes so the RecyclerView updates in place.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonBindingBase;
import app.binding.ContentModelBinding;
import app.binding.DetailBinding;
import app.binding.StateBindingBase;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import lists.NoItems;

import recycler.ItemAdapter;
import recycler.ListViewHolder;

public final class DirectoryListAdapter extends ItemAdapter {
    /**
     * 0 selects directory mode; every other value selects floating input mode.
     */
    public final int type;
    public final LayoutInflater inflater;
    /**
     * Starts as NoItems.EMPTY so that counting and lookups work before the first setItems call.
     */
    public List items;

    public DirectoryListAdapter(Context context, int type) {
        this.type = type;
        NoItems emptyItems = NoItems.EMPTY;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        kb1.g("from(...)", layoutInflaterFrom);
        this.inflater = layoutInflaterFrom;
        this.items = emptyItems;
    }

    @Override
    public final int itemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Directory mode returns 0 for TextItem and 1 for ImageItem, and floating input mode returns 0
     * for HistoryInputItem and 1 for ApiInputItem. Any other item class throws, so a list must
     * hold only the two kinds of its mode.
     */
    @Override
    public final int itemViewType(int position) {
        int viewType = 1;
        switch (this.type) {
            case 0:
                listitems.DirectoryItem directoryItem = (listitems.DirectoryItem) this.items.get(position);
                if (directoryItem instanceof listitems.TextItem) {
                    viewType = 0;
                } else if (!(directoryItem instanceof listitems.ImageItem)) {
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
                return viewType;
            default:
                listitems.FloatingInputItem floatingInputItem = (listitems.FloatingInputItem) this.items.get(position);
                if (floatingInputItem instanceof listitems.HistoryInputItem) {
                    viewType = 0;
                } else if (!(floatingInputItem instanceof listitems.ApiInputItem)) {
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
                return viewType;
        }
    }

    /**
     * The casts rely on createHolder having built the holder for this position's view type; a
     * mismatch fails with ClassCastException.
     */
    @Override
    public final void bindHolder(ListViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                DirectoryViewHolder directoryViewHolder = (DirectoryViewHolder) holder;
                listitems.DirectoryItem directoryItem = (listitems.DirectoryItem) this.items.get(position);
                directoryViewHolder.bind(directoryItem);
                break;
            default:
                FloatingInputViewHolderBase floatingInputViewHolderBase = (FloatingInputViewHolderBase) holder;
                listitems.FloatingInputItem floatingInputItem = (listitems.FloatingInputItem) this.items.get(position);
                floatingInputViewHolderBase.bind(floatingInputItem);
                break;
        }
    }

    @Override
    public final ListViewHolder createHolder(RecyclerView recyclerView, int viewType) {
        int type = this.type;
        LayoutInflater layoutInflater = this.inflater;
        ListViewHolder viewHolder;
        switch (type) {
            case 0:
                kb1.h("parent", recyclerView);
                DirectoryItemType.typeHelper.getClass();
                // viewType indexes DirectoryItemType.values(), so 0 (PARENT) inflates the parent
                // layout for text rows and 1 (CHILD) inflates the child layout for image rows. The
                // binding class selects the holder constructor, and that in turn fixes the
                // holder's bind path.
                switch (DirectoryItemType.values()[viewType].ordinal()) {
                    case 0:
                        ViewDataBinding parentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_directory_list_parent, recyclerView, false);
                        kb1.g("inflate(...)", parentBinding);
                        viewHolder = new DirectoryItemViewHolder((ButtonBindingBase) parentBinding);
                        break;
                    case 1:
                        ViewDataBinding childBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_directory_list_child, recyclerView, false);
                        kb1.g("inflate(...)", childBinding);
                        viewHolder = new DirectoryItemViewHolder((StateBindingBase) childBinding);
                        break;
                    default:
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                }
                break;
            default:
                kb1.h("parent", recyclerView);
                FloatingInputType.typeHelper.getClass();
                // Same scheme for floating input rows: 0 (HISTORY) builds a DetailBinding holder
                // for history rows, and 1 (API) builds a ContentModelBinding holder for API rows.
                switch (FloatingInputType.values()[viewType].ordinal()) {
                    case 0:
                        ViewDataBinding historyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_floating_input_history, recyclerView, false);
                        kb1.g("inflate(...)", historyBinding);
                        viewHolder = new FloatingInputViewHolder((DetailBinding) historyBinding);
                        break;
                    case 1:
                        ViewDataBinding apiBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_floating_input_api, recyclerView, false);
                        kb1.g("inflate(...)", apiBinding);
                        viewHolder = new FloatingInputViewHolder((ContentModelBinding) apiBinding);
                        break;
                    default:
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                }
                break;
        }
        return viewHolder;
    }

    /**
     * Both modes diff with ItemDiffCallback type 0, so rows match only when the very same object
     * is in both lists. The diff is computed while items still holds the old list. The result is
     * dispatched only after items points at the new list, so the adapter reports the new count
     * when it is notified.
     */
    public final void setItems(List list) {
        switch (this.type) {
            case 0:
                recycler.ListDiffResult diffResult = recycler.ListDiffCallback.calculate(new ItemDiffCallback(this.items, list, 0));
                this.items = list;
                diffResult.dispatchTo(this);
                break;
            default:
                diffResult = recycler.ListDiffCallback.calculate(new ItemDiffCallback(this.items, list, 0));
                this.items = list;
                diffResult.dispatchTo(this);
                break;
        }
    }
}
