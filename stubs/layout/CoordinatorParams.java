/*
 * Stand-in for CoordinatorLayout's layout params under their shrunk name: the child's behavior.
 */
package layout;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
