/*
 * CoordinatorLayout behavior that links a view to an AppBarLayout and passes that layout's top
 * position, with the view, on to x.b.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.h.x;
import android.util.AttributeSet;
import android.view.View;

public class AppBarTopBehavior extends CoordinatorLayout.a_2<View> {

    public AppBarTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean a_(View child) {
        // Only AppBarLayout views are accepted, and any other view gives false.
        return child instanceof AppBarLayout;
    }

    @Override
    public final boolean b(CoordinatorLayout parent, View child, View dependency) {
        x.b(child, (float) dependency.getTop());
        return true;
    }

}
