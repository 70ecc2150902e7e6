/*
 * Stand-in for the core library's fits-system-windows helper under its shrunk name, handing on to ViewCompat.
 */
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class FitHelper {
    public static boolean getFitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
