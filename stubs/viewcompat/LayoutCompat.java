/*
 * Stand-in for the core library's layout helper under its shrunk name, handing on to ViewCompat.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutCompat {
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
