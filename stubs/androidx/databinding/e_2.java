/*
 * Stand-in for the data binding library's utility under its shrunk name: a() binds the views that
 * setContentView added to the parent, from child startChildren on, to the layout's binding.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    private e_2() {
    }

    public static ViewDataBinding a(ViewGroup parent, int startChildren, int layoutId) {
        int end = parent.getChildCount();
        int added = end - startChildren;
        if (added == 1) {
            return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), parent.getChildAt(end - 1), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), views, layoutId);
    }
}
