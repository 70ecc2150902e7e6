/*
 * Vertical staggered grid layout manager that reports one first and one last visible position,
 * taking the smallest and the largest value other than -1 from the ints that i() and j() yield.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class ImageListStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements VisibleItemPositions {
    public ImageListStaggeredGridLayoutManager(int spanCount) {
        super(spanCount, VERTICAL);
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        // -1 means "none found": it is returned when every value is -1 or there are none, and -1
        // entries are skipped so they never win the minimum; e.g. {7, -1, 5} gives 5.
        int firstVisiblePosition = -1;
        for (int position : i()) {
            if (position != -1) {
                if (firstVisiblePosition != -1) {
                    firstVisiblePosition = Math.min(firstVisiblePosition, position);
                } else {
                    firstVisiblePosition = position;
                }
            }
        }
        return firstVisiblePosition;
    }

    @Override
    public final int findLastVisibleItemPosition() {
        // Same scheme for the maximum; e.g. {7, -1, 9} gives 9, and all -1 gives -1.
        int lastVisiblePosition = -1;
        for (int position : j()) {
            if (position != -1) {
                if (lastVisiblePosition != -1) {
                    lastVisiblePosition = Math.max(lastVisiblePosition, position);
                } else {
                    lastVisiblePosition = position;
                }
            }
        }
        return lastVisiblePosition;
    }
}
