/*
 * Staggered grid layout manager with a fixed vertical orientation that reduces each span's visible
 * positions to one value. Spans that report -1 are dropped first.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class ImageListStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements ImageListLayoutManager {
    /**
     * Gathers the first-visible position of each span from h(), ignoring -1 entries, and returns
     * what b.a.e_2.g gives for the rest. It returns -1 when that result is null.
     */
    @Override
    public final int j() {
        int[] positions = h();
        List<Integer> visiblePositions = new ArrayList<>();
        for (int position : positions) {
            if (position != -1) {
                visiblePositions.add(position);
            }
        }
        Integer first = (Integer) b.a.e_2.g(visiblePositions);
        return first != null ? first : -1;
    }

    @Override
    public final int k() {
        int[] positions = t();
        List<Integer> visiblePositions = new ArrayList<>();
        for (int position : positions) {
            if (position != -1) {
                visiblePositions.add(position);
            }
        }
        Integer last = (Integer) b.a.e_2.f(visiblePositions);
        return last != null ? last : -1;
    }

    public ImageListStaggeredGridLayoutManager(int spanCount) {
        // Orientation 1 is the vertical orientation of StaggeredGridLayoutManager.
        super(spanCount, 1);
    }
}
