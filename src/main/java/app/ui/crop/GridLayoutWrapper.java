/*
 * Wraps one of two RecyclerView layout managers behind a common position API. The constructor
 * chosen fixes mode. The Context constructor builds a GridLayoutManager whose span sizes come from
 * GridSpanSizeLookup (mode 0). The span-count constructor builds a vertical
 * StaggeredGridLayoutManager (mode 1). Both methods switch on mode to cast layoutManager back to
 * its real type, so mode and manager must always be set together.
 */
package app.ui.crop;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.history.BaseLayoutWrapper;
import androidx.recyclerview.widget.RecyclerView;
import ui.adapter.ImageListAdapter;

import java.util.ArrayList;

public final class GridLayoutWrapper extends BaseLayoutWrapper {

    public final RecyclerView.LayoutManager layoutManager;
    public final int mode;

    public GridLayoutWrapper(int spanCount) {
        this.mode = 1;
        this.layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    public final int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (this.mode) {
            case 0:
                return ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            default:
                // Staggered case: the first fully visible position of each span.
                int[] iArr = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
                // Spans with no fully visible item report -1 and are dropped; e.g. [-1, 4, 7]
                // leaves [4, 7] to be passed to o8.n_2.f2.
                int i = iArr.length;
                ArrayList arrayList2 = new ArrayList();
                for (int i3 = 0; i3 < i; i3++) {
                    int i4 = iArr[i3];
                    if (i4 != -1)
                        arrayList2.add(Integer.valueOf(i4));
                }
                Integer num = (Integer) o8.n_2.f2(arrayList2);
                // A null result becomes -1, the value RecyclerView uses for no position.
                return num != null ? num.intValue() : -1;
        }
    }

    public final void scrollToPositionWithOffset(int i, int i2) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (this.mode) {
            case 0:
                ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(i, i2);
                break;
            default:
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(i, i2);
                break;
        }
    }

    public GridLayoutWrapper(Context context, ImageListAdapter imageListAdapter, int spanCount) {
        this.mode = 0;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(imageListAdapter, spanCount));
        this.layoutManager = gridLayoutManager;
    }
}
