/*
 * Binding for a screen with a toolbar and a WebView and no bound variables: it takes the root
 * LinearLayout, toolbar and WebView from a three-slot array and hands the latter two to
 * WebScreenBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class FragmentLicenseBinding extends WebScreenBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 1 is read as the Toolbar and slot 2 as the WebView.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.license, 2);
    }

    public FragmentLicenseBinding(final View view) {
        this(view, androidx.databinding.o_2.k(view, 3, viewsWithIds));
    }

    private FragmentLicenseBinding(final View view, final Object[] objArr) {
        super(view, (WebView) objArr[2], (Toolbar) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        // There is nothing to push, so a pass only clears the flag the constructor set to 1.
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
    public final boolean l(int i, final Object obj, final int i2) {
        // No field ever marks this binding dirty.
        return false;
    }
}
