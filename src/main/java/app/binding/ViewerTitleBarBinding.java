/*
 * Binding for a title bar with a close image, a title inside a container and an action inside a
 * container, built on GridItemBinding. It observes no data, so l() always returns false and f()
 * only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerTitleBarBinding extends GridItemBinding {

    /**
     * Maps close to slot 1, title_container to 2, title to 3, action_container to 4 and action to
     * 5. The constructor passes these slots to GridItemBinding in the order 5, 4, 1, 3, 2.
     */
    public static final SparseIntArray sViewIndexMap;
    public long mDirtyFlags = -1L;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.close, 1);
        sViewIndexMap.put(R.id.title_container, 2);
        sViewIndexMap.put(R.id.title, 3);
        sViewIndexMap.put(R.id.action_container, 4);
        sViewIndexMap.put(R.id.action, 5);
    }

    public ViewerTitleBarBinding(View root) {
        this(root, androidx.databinding.o_2.k(root, 6, sViewIndexMap));
    }

    private ViewerTitleBarBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[5], (FrameLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This one bit only keeps i() true until the first f() call; no view is updated
            // because of it.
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
