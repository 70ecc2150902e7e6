/*
 * Stand-in for Material's app bar layout under its shrunk name (the served Material keeps its own): its last insets (s) and status bar foreground (G).
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public InsetsCompat s;
    public Drawable G;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return s != null ? s.getTopInset() : 0;
    }
}
