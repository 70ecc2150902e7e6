/*
 * Concrete thumbnail binding with no observed data. It takes the thumbnail view from slot 1 and a
 * FrameLayout from slot 0, and its binding pass only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ThumbnailBinding extends ThumbnailBaseBinding {

    public static final SparseIntArray sViewIndexMap;
    public long mDirtyFlags = -1L;
    /**
     * Holds slot 0 cast to FrameLayout. This is separate from the constructor's root parameter,
     * which is the view this binding is tagged on.
     */
    public final FrameLayout root;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.thumbnail, 1);
    }

    public ThumbnailBinding(View root) {
        this(root, androidx.databinding.o_2.k(root, 2, sViewIndexMap));
    }

    private ThumbnailBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The single bit only makes i() report pending work until f() clears it; f() updates
            // no views.
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
