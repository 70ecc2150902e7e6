/*
 * Stand-in for the core library's view offset helper under a shrunk name, handing on to
 * ViewCompat.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsets {
    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
