package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.ResourceIds.StyleableAttributes;

/**
 * The behavior establishes a relationship between the {@link View} with this and
 * {@link android.support.design.widget.AppBarLayout} in the {@link CoordinatorLayout}.
 * The view is translated in proportion to how far its dependency has scrolled off.
 */
public class ScrollViewBehavior extends CoordinatorLayout.Behavior<View> {

    private final int offset;

    public ScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ScrollViewBehavior);
        // The offset is subtracted from the child's height, so that many pixels of the child are
        // never translated away.
        offset = a.getDimensionPixelOffset(0, 0);
        a.recycle();
    }

    @Override
    public final boolean a_(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean b(CoordinatorLayout parent, View child, View dependency) {
        // The fraction of the app bar scrolled off. A top of -50 on a height of 200 gives 0.25,
        // and a 100 px child with offset 20 then moves 20 px.
        float percent = (-dependency.getTop() / (float) dependency.getHeight());
        float translation = (child.getHeight() - offset) * percent;
        ViewCompat.b(child, translation);
        return true;
    }
}
