/*
 * Converts density-independent sizes to whole pixels and replaces one side of a view's padding
 * while keeping the other three as they are.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Size helper of the views: density-independent pixels to whole pixels.
 */
public final class AdPolicy {
    private AdPolicy() {
    }

    public static int dpToPx(Resources resources, float dp) {
        // applyDimension scales dp by the display density, and rounding takes the nearest pixel:
        // 10 dp at density 1.33 is 13.3, rounded to 13.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static void setPaddingTop(android.view.View view, int top) {
        // The other three sides are read back first, so only the top changes.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(android.view.View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }
}
