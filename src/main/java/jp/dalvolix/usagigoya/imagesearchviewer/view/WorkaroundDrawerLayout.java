/*
 * Drawer container that passes touch interception to its superclass but turns an
 * IllegalArgumentException thrown there into a false result.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import drawer.ContentView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Workaround for an IllegalArgumentException thrown while intercepting touch events.
 */
public class WorkaroundDrawerLayout extends ContentView {

    public WorkaroundDrawerLayout(Context context) {
        super(context);
    }

    public WorkaroundDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkaroundDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        try {
            // Only IllegalArgumentException is caught here; any other exception from the
            // superclass still propagates.
            intercept = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Ignored; the event is not intercepted.
        }
        return intercept;
    }
}
