/*
 * Wires a FloatingActionButton to an ActionDispatcher aimed at the current SearchScreenViewModel.
 * The constructor casts six views out of the array from k, tags the root with this binding and
 * sets bit 0x2 before calling n. f swaps the pending bits out under the lock and, when 0x1 or 0x2
 * is among them, passes the fab and its listener to ur0.R. i reports whether bits are pending, and
 * l adds none.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.ur0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.flow2.SearchScreenViewModel;
import app.ui.dispatch.ActionDispatcher;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ContentFabBinding extends CardLayoutBinding {
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public final FloatingActionButton fab;

    public ActionDispatcher clickListener;

    /**
     * The four ids fill slots 2 to 5 of the six-slot array, which go to super as cardView,
     * topContainer, leftContainer and rightContainer; slots 0 and 1 become mboundView0 and fab.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.dummy, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.input, 4);
        viewIdMap.put(R.id.viewer_container, 5);
    }

    public ContentFabBinding(View _root) {
        this(_root, o_2.k(_root, 6, viewIdMap));
    }

    private ContentFabBinding(View _root, Object[] bindings) {
        super(_root, (FrameLayout) bindings[3], (CardView) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[5]);
        mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fab = (FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is inside the 0x3 mask f tests, so the first f reaches ur0.R even before a view
            // model is set, then with a null listener.
            mDirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchScreenViewModel viewModel = this.viewModel;
        ActionDispatcher safeClickListener;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The ActionDispatcher is built once and kept; later passes only retarget it at the
            // new viewModel.
            safeClickListener = clickListener;
            if ((safeClickListener == null)) {
                safeClickListener = new ActionDispatcher(6);
                this.clickListener = safeClickListener;
            }
            safeClickListener.target = viewModel;
        } else {
            safeClickListener = (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ur0.R(this.fab, safeClickListener);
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
