/*
 * Item decoration that draws one line per entry in keylines over the RecyclerView, using the
 * CarouselLayoutManager's orientation helper p for the line ends. The stroke width is reloaded
 * from a dimension resource on every draw, replacing the 5 set in the constructor. C0() picks a
 * vertical line at x 0; otherwise the line is horizontal at y 0.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import recycler.ItemDecorationBase;

public final class KeylineDebugDecoration extends ItemDecorationBase {

    public final Paint keylinePaint;
    public final List<DebugKeyline> keylines;

    public KeylineDebugDecoration() {
        final Paint paint = new Paint();
        this.keylinePaint = paint;
        // Wrapped as unmodifiable, so the list cannot be changed through this field.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // recycler.ItemDecorationBase
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        this.keylinePaint.setStrokeWidth(recyclerView.getResources()
                .getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (DebugKeyline key : this.keylines) {
            key.getClass();
            // Blend magenta towards blue with a ratio of 0.
            float inverseRatio = 1.0f - 0.0f;
            // With ratio 0 each channel keeps the magenta value: alpha 255, red 255, green 0, blue
            // 255.
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseRatio;
            this.keylinePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            int parentEdge = 0;
            // The RecyclerView's layout manager must be a CarouselLayoutManager, or the casts
            // throw.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
                key.getClass();
                CarouselOrientationHelper helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p;
                // Helper type 0 keeps the line start at 0, other types start it at E() of the
                // helper's layout manager, and the line ends at getEndBound().
                switch (helper.type) {
                    case 0:
                        break;
                    default:
                        parentEdge = helper.layoutManager.E();
                        break;
                }
                key.getClass();
                canvas.drawLine(
                        0.0f,
                        (float) parentEdge,
                        0.0f,
                        (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).p
                                .getEndBound(),
                        this.keylinePaint);
            } else {
                CarouselOrientationHelper helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p;
                // Here the start x is C() for helper type 0 and 0 otherwise, and the line runs to
                // getStartBound().
                switch (helper.type) {
                    case 0:
                        parentEdge = helper.layoutManager.C();
                        break;
                    default:
                        break;
                }
                float paddingOffset = parentEdge;
                key.getClass();
                float startBound = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p
                        .getStartBound();
                key.getClass();
                canvas.drawLine(paddingOffset, 0.0f, startBound, 0.0f, this.keylinePaint);
            }
        }
    }
}
