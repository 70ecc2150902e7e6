/*
 * Stand-in for the core library's layout direction helper under a shrunk name, handing on to
 * ViewCompat.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutDirections {
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
