/*
 * Stand-in for Material's swipe-dismiss behavior under its shrunk names (the served Material keeps
 * its own): its swipe direction (d), the swipe distances where fading starts (f) and ends (g), and
 * whether a view may be swiped (s).
 */
package compat;

import android.view.View;

public class SwipeBehavior<V extends View> {
    public int d;
    public float f;
    public float g;

    /**
     * Material's canSwipeDismissView returns true, even for null.
     */
    public boolean s(View view) {
        return view != null;
    }
}
