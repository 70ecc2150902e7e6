/*
 * Binds a DetailViewModel to a toolbar layout. The toolbar's navigation icon follows the model's
 * pageState, and a cached MultiAdapter that carries the model is passed with the toolbar to ur0.S.
 * l() turns pageState changes into bit 0x1. f() snapshots and clears the bits, redoes the icon on
 * any pending bit, and redoes the listener only on 0x2 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.ur0;

import app.flow2.DetailViewModel;
import app.state.IntState;
import app.ui2.MultiAdapter;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ToolbarContainerBinding extends FrameBaseBinding {

    public static final SparseIntArray sViewIndexMap;
    /**
     * Bits: 0x1 pageState changed, 0x4 first pass (set by the constructor). 0x2 is tested together
     * with 0x4 for the listener.
     */
    public long mDirtyFlags = -1L;
    public MultiAdapter mNavigationListener;
    public final FrameLayout content;
    public final Toolbar toolbar;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.content, 2);
        sViewIndexMap.put(R.id.viewer_container, 3);
    }

    public ToolbarContainerBinding(View root) {
        this(root, androidx.databinding.o_2.k(root, 4, sViewIndexMap));
    }

    private ToolbarContainerBinding(View root, Object[] bindings) {
        // Slots 2 and 3 come from the id map and go to the superclass as frame and
        // viewerContainer. Slot 0, the root layout, becomes the content field, and slot 1 becomes
        // the toolbar.
        super(root, (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, which is the pageState that f() passes to o(). fieldId 0 sets
        // bit 0x1 and returns true; anything else returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IntState modelPageState = (IntState) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailViewModel model = this.mViewModel;
        int modelPageStateGetN = 0;
        IntState modelPageState = null;
        MultiAdapter modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding = null;
        // 0x7 covers every bit, so any pending change causes pageState to be reread.
        long modelDirtyFlags = dirtyFlags & 0x7L;

        if (modelDirtyFlags != 0L) {
            // The listener requires 0x2 or 0x4 and a non-null model. Otherwise null is passed to
            // ur0.S below.
            if ((dirtyFlags & 0x6L) != 0L && model != null) {
                modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding = mNavigationListener;
                if (modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding == null) {
                    // MultiAdapter(25, 0) is built once and kept in mNavigationListener; later
                    // passes only reassign its target.
                    modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding = new MultiAdapter(25, 0);
                    mNavigationListener = modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding;
                }
                modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding.target = model;
            } else {
                modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding = null;
            }
            if (model != null) {
                modelPageState = model.pageState;
            }
            // o is called with slot 0 on every pass that has a pending bit, even when pageState is
            // null.
            o(0, modelPageState);
            if (modelPageState != null) {
                modelPageStateGetN = modelPageState.n;
            }
        }
        if (modelDirtyFlags != 0L) {
            // The n value of pageState is passed as the navigation icon resource id; a null model
            // or null state gives 0.
            this.toolbar.setNavigationIcon(modelPageStateGetN);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ur0.S(this.toolbar, modelNavigationClickDispatcherAndroidxDatabindingViewDataBinding);
        }
    }

    @Override
    public final boolean i() {
        // Returns true while any dirty bit is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
