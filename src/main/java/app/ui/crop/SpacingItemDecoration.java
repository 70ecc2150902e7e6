/*
 * Pads every RecyclerView item by the same pixel amount on all four sides.
 */
package app.ui.crop;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kb1;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacingPx;

    public SpacingItemDecoration(int spacingPx) {
        this.spacingPx = spacingPx;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kb1.h("outRect", outRect);
        kb1.h("view", view);
        kb1.h("parent", parent);
        kb1.h("state", state);
        // Offsets add up between neighbours, so spacing 8 gives 16 between two items but only 8
        // along the list's outer edges.
        int i = this.spacingPx;
        outRect.left = i;
        outRect.top = i;
        outRect.right = i;
        outRect.bottom = i;
    }
}
