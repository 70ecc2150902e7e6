/*
 * Stand-in for the core library's window-insets listener under the shrunk name that the app's
 * merged classes implement (the served library keeps its own).
 */
package view;

import android.view.View;

public interface InsetsListener {
    // Implementers override one of the two names; each hands on to the other.
    default InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        return invoke(view, insets);
    }

    default InsetsCompat invoke(View view, InsetsCompat insets) {
        return onApplyWindowInsets(view, insets);
    }

    /** The inset form of the merged view-group handler; a listener that does not take it passes insets on. */
    default insets.InsetsState onApplyInsets(View view, insets.InsetsState insets) {
        return insets;
    }
}
