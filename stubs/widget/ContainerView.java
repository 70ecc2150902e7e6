/*
 * Stand-in for a view group of a library under its shrunk name.
 */
package widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {
    public ContainerView(Context context) {
        super(context);
    }
}
