/*
 * Stand-in for the core library's window-insets listener under the shrunk name that the app's
 * merged classes implement (the served library keeps its own).
 */
package view;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
