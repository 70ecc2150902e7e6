/*
 * Binding whose only view is the root FrameLayout; it has no variables, so f() just clears the
 * flags and l() always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class FragmentLogoBinding extends BaseBinding {

    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    public FragmentLogoBinding(final View view) {
        // k gets a size of 1 and no id map; slot 0 is the root frame.
        this(view, androidx.databinding.o_2.k(view, 1, null));
    }

    private FragmentLogoBinding(final View view, final Object[] objArr) {
        super(0, view, null);
        rootFrame = (FrameLayout) objArr[0];
        rootFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero so that i() reports pending work until the first f() resets it to 0.
            dirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(final int i, final Object obj, final int i2) {
        return false;
    }
}
