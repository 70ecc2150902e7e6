/*
 * Gives each grid position a span size based on its ImageListAdapter view type.
 */
package app.ui.crop;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.adapter.ImageListAdapter;
import ui.adapter.ImageListItemType;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ImageListAdapter itemViewTypes;
    public final int spanCount;

    public GridSpanSizeLookup(ImageListAdapter itemViewTypes, int spanCount) {
        this.itemViewTypes = itemViewTypes;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        int type = this.itemViewTypes.itemViewType(position);
        ImageListItemType.typeHelper.getClass();
        // values()[type].ordinal() equals type, so type 0 takes one column and type 1 takes the
        // whole row; e.g. spanCount 3 and type 1 return 3. Any other ordinal throws.
        int ordinal = ImageListItemType.values()[type].ordinal();
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return this.spanCount;
        }
        throw new androidx.fragment.app.o_2(11, (Object) null);
    }
}
