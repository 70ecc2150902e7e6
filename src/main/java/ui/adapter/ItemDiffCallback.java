/*
 * Tells DiffUtil how two item lists relate: their sizes, whether two positions hold the same item,
 * and whether their contents match.
 */
package ui.adapter;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * 0 makes areItemsTheSame compare by reference; any other value uses the same kb1.b check as
     * areContentsTheSame.
     */
    public final int type;
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(List oldItems, List newItems, int type) {
        this.type = type;
        kb1.h("oldItems", oldItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * With type 0, two equal but distinct objects count as different items, so DiffUtil reports a
     * removal plus an insertion rather than a change.
     */
    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        int type = this.type;
        List list = this.oldItems;
        List list2 = this.newItems;
        switch (type) {
            case 0:
                return list.get(oldPosition) == list2.get(newPosition);
            default:
                return kb1.b(list.get(oldPosition), list2.get(newPosition));
        }
    }

    /** Rows with equal items show the same. */
    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return kb1.b(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    public final int getNewListSize() {
        switch (this.type) {
            case 0:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    public final int getOldListSize() {
        switch (this.type) {
            case 0:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
