/*
 * Wraps a search bar whose EditText comes from slot 1 of a two-slot array built with the R.id.edit
 * mapping, with the root FrameLayout in slot 0; nothing is bound to either view, and the dirty
 * bits are set once and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.o_2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class SearchBarBinding extends EditTextBinding {
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.edit, 1);
    }

    public SearchBarBinding(View _root) {
        this(_root, o_2.k(_root, 2, viewIdMap));
    }

    private SearchBarBinding(View _root, Object[] bindings) {
        super(_root, (EditText) bindings[1]);
        mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public void f() {
        synchronized(this) {
            // f clears the bits without touching a view, and since l returns false without setting
            // any, i stays false after the first f.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
