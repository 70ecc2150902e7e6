package app.ui.crop;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.history.BaseLayoutWrapper;
import m1.f0_2;
import m1.u1_2;
import m1.v1_2;
import m1.x0_2;
import ui.adapter.ImageListAdapter;

import java.util.ArrayList;

/**
 * Wraps either a grid (mode 0) or a staggered grid (mode 1); mode decides the cast in every
 * method.
 */
public final class GridLayoutWrapper extends BaseLayoutWrapper {

    public final x0_2 layoutManager;
    public final int mode;

    public GridLayoutWrapper(int spanCount) {
        this.mode = 1;
        this.layoutManager = new StaggeredGridLayoutManager(spanCount);
    }

    public final int getFirstVisiblePosition() {
        x0_2 layoutManager = this.layoutManager;
        switch (this.mode) {
            case 0:
                return ((GridLayoutManager) layoutManager).I0();
            default:
                // Staggered case: find the first fully visible position in each span, respecting
                // reverse layout.
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int i = staggeredGridLayoutManager.p;
                int[] iArr = new int[i];
                for (int i2 = 0; i2 < staggeredGridLayoutManager.p; i2++) {
                    v1_2 span = staggeredGridLayoutManager.q[i2];
                    boolean reverseLayout = span.f.w;
                    ArrayList arrayList = span.a;
                    iArr[i2] = reverseLayout ? span.g(((ArrayList) arrayList).size() - 1, -1, true, false) : span.g(0, ((ArrayList) arrayList).size(), true, false);
                }
                ArrayList arrayList2 = new ArrayList();
                // Spans reporting -1 are dropped; the result is the value picked from the rest, or
                // -1 when no span has one.
                for (int i3 = 0; i3 < i; i3++) {
                    int i4 = iArr[i3];
                    if (i4 != -1)
                        arrayList2.add(Integer.valueOf(i4));
                }
                Integer num = (Integer) o8.n_2.f2(arrayList2);
                return num != null ? num.intValue() : -1;
        }
    }

    public final void scrollToPositionWithOffset(int i, int i2) {
        // Sets the pending target position and offset, then requests layout.
        x0_2 layoutManager = this.layoutManager;
        switch (this.mode) {
            case 0:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.x = i;
                gridLayoutManager.y = i2;
                f0_2 savedState = gridLayoutManager.z;
                // Stale saved scroll state is invalidated so it cannot override the new target.
                if (savedState != null)
                    savedState.m = -1;
                gridLayoutManager.j0();
                break;
            default:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                u1_2 lazySpanLookup = staggeredGridLayoutManager.F;
                // Span assignments are reset before jumping so items are laid out fresh.
                if (lazySpanLookup != null) {
                    lazySpanLookup.p = null;
                    lazySpanLookup.o = 0;
                    lazySpanLookup.m = -1;
                    lazySpanLookup.n = -1;
                }
                staggeredGridLayoutManager.z = i;
                staggeredGridLayoutManager.A = i2;
                staggeredGridLayoutManager.j0();
                break;
        }
    }

    public GridLayoutWrapper(Context context, ImageListAdapter imageListAdapter, int spanCount) {
        this.mode = 0;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        gridLayoutManager.K = new GridSpanSizeLookup(imageListAdapter, spanCount);
        this.layoutManager = gridLayoutManager;
    }
}
