/*
 * Stand-in for CoordinatorLayout under its shrunk name, as the merged inset handler reads it (the served library keeps its own): its last insets (z) and whether it draws the status bar (A).
 */
package layout;

import android.content.Context;
import android.view.ViewGroup;

import view.InsetsCompat;

public abstract class CoordinatorLayout extends ViewGroup {
    public InsetsCompat z;
    public boolean A;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
