/*
 * Stand-in for the swipe-to-dismiss callback of Material's snackbar behavior under a shrunk name:
 * whether a view was swiped away.
 */
package compat;

import android.view.View;

public interface SwipeDismissCallback {
    boolean swipeDismiss(View view);
}
