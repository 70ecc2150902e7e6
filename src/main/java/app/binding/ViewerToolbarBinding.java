/*
 * Binds a toolbar screen to a ContentErrorViewModel: three cached listeners aimed at the view
 * model go to the fab (a MultiAdapter via ur0.R), the toolbar's menu (a TaskHolder wrapped in a
 * new MultiHandler) and the toolbar itself (an ActionDispatcher via ur0.S), and titleState's n
 * value becomes the navigation icon. l marks titleState changes with 0x1; f swaps the pending bits
 * out under the lock before applying them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.flow2.ContentErrorViewModel;
import app.image.MultiHandler;
import app.ui.dispatch.ActionDispatcher;
import app.state.IntState;
import app.ui2.MultiAdapter;

public final class ViewerToolbarBinding extends ToolbarLayoutBinding {
    /**
     * Bits: 0x1 titleState (local field 0), 0x2 present in both masks f tests, 0x4 the
     * constructor's initial bit, so the first f sets every listener and the icon.
     */
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public ActionDispatcher clickListener;

    public TaskHolder menuClickListener;

    public MultiAdapter toolbarListener;

    /**
     * The three ids fill slots 3 to 5 of the six-slot array; the constructor passes slots 1 to 5
     * to super as toolbar, fab and the three FrameLayout fields.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.viewer_container, 4);
        viewIdMap.put(R.id.cropper_container, 5);
    }

    public ViewerToolbarBinding(View _root) {
        this(_root, o_2.k(_root, 6, viewIdMap));
    }

    private ViewerToolbarBinding(View _root, Object[] bindings) {
        super(_root, (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FloatingActionButton) bindings[2], (Toolbar) bindings[1], (FrameLayout) bindings[4]);
        mDirtyFlags = -1L;
        this.fab.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        ContentErrorViewModel viewModel = this.viewModel;
        int titleStateNIntValue = 0;
        IntState titleState = null;
        MultiAdapter safeToolbarListener = null;
        ActionDispatcher safeClickListener;
        TaskHolder safeMenuClickListener;
        if ((dirtyFlags& 0x7L) != 0) {
            // With a view model, each of the three listeners is built on first need, kept in its
            // field and retargeted; without one all three are null when handed out below.
            if ((dirtyFlags& 0x6L) != 0 && viewModel != null) {
                safeClickListener = clickListener;
                if ((safeClickListener == null)) {
                    safeClickListener = new ActionDispatcher(7);
                    this.clickListener = safeClickListener;
                }
                safeClickListener.target = viewModel;
                safeMenuClickListener = menuClickListener;
                if ((safeMenuClickListener == null)) {
                    safeMenuClickListener = new TaskHolder(1);
                    this.menuClickListener = safeMenuClickListener;
                }
                safeMenuClickListener.target = viewModel;
                safeToolbarListener = toolbarListener;
                if ((safeToolbarListener == null)) {
                    safeToolbarListener = new MultiAdapter(27, 0);
                    this.toolbarListener = safeToolbarListener;
                }
                safeToolbarListener.target = viewModel;
            } else {
                safeClickListener = null;
                safeMenuClickListener = null;
                safeToolbarListener = null;
            }
            // titleState is read on any bit in 0x7, not just 0x1, and a null view model or state
            // leaves the icon value at 0.
            if (viewModel != null) {
                titleState = viewModel.titleState;
            }
            o(0, titleState);
            if (titleState != null) {
                titleStateNIntValue = titleState.n;
            }
        } else {
            safeClickListener = null;
            safeMenuClickListener = null;
        }
        // Only passes with 0x2 or 0x4 pending reach this block, so a titleState change alone (0x1)
        // updates the icon and leaves every listener as set before.
        if ((dirtyFlags& 0x6L) != 0) {
            ur0.R(this.fab, safeToolbarListener);
            Toolbar toolbar = this.toolbar;
            kb1.h("<this>", toolbar);
            kb1.h("listener", safeMenuClickListener);
            // Unlike the three cached listeners, the MultiHandler wrapping the menu listener is
            // built anew on each pass through this block.
            toolbar.setOnMenuItemClickListener(new MultiHandler(6, safeMenuClickListener));
            ur0.S(this.toolbar, safeClickListener);
        }
        if ((dirtyFlags& 0x7L) != 0) {
            this.toolbar.setNavigationIcon(titleStateNIntValue);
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
        // Only local id 0, titleState, is watched: a change of its fieldId 0 sets 0x1 and returns
        // true; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        IntState titleState = (IntState) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
