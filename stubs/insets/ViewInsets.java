/*
 * Stand-in for the core library's inset dispatch under its shrunk name: a view that handles no insets passes them on unchanged.
 */
package insets;

import android.view.View;

public final class ViewInsets {
    public static InsetsState onApplyInsets(View view, InsetsState insets) {
        return insets;
    }

    public static InsetsState dispatchApplyInsets(View view, InsetsState insets) {
        return insets;
    }
}
