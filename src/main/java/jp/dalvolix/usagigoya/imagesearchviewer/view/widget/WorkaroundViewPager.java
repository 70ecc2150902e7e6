/*
 * Both touch entry points call the pager's own handling. When that handling throws
 * IllegalArgumentException, they report the event as neither intercepted nor handled instead of
 * letting the exception propagate.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Workaround for an IllegalArgumentException thrown while handling touch events of zoomed pages.
 */
public class WorkaroundViewPager extends ViewPager {

    public WorkaroundViewPager(Context context) {
        super(context);
    }

    public WorkaroundViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the touch to the child page, as if the pager had not
            // intercepted it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the event as not consumed by the pager.
            return false;
        }
    }
}
