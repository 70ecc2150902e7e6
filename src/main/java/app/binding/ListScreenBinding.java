/*
 * Binds a list screen to an ImageViewModel: three boolean states go with the two scroll views and
 * the list to ur0.V, an int state sets the toolbar navigation icon, and a FontAndUiBridge aimed at
 * the model is handed with the toolbar to ur0.S. Observers report changes through l, which maps
 * observable indexes 0 to 3 to dirty bits 1, 2, 4 and 8. f takes and clears the bits and touches
 * just the matching views. Bit 32 is the full first pass set by the constructor, and each branch
 * mask also includes 16 and 32.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ur0;

import app.core.FontAndUiBridge;
import app.flow2.ImageViewModel;
import app.state.IntState;
import app.state.ItemState;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ListScreenBinding extends ListToolbarBinding {

    /**
     * Overwritten with 32 in the constructor, which makes the first f run every branch plus the
     * one-time setHasFixedSize call.
     */
    public long dirtyFlags = -1L;
    /**
     * Made on the first pass with bit 16 or 32 and then reused; f only retargets it at the current
     * view model.
     */
    public FontAndUiBridge pageState;
    public final NestedScrollView headerScroll;
    public final NestedScrollView bodyScroll;

    public ListScreenBinding(View view) {
        // The array must hold the CoordinatorLayout root, toolbar, RecyclerView and two
        // NestedScrollViews at indexes 0 to 4, matching the casts below.
        this(view, androidx.databinding.o_2.k(view, 5, null));
    }

    private ListScreenBinding(View view, Object[] bindings) {
        // The RecyclerView and toolbar are passed up; later code reaches them as list and toolbar.
        super(view, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.headerScroll = (NestedScrollView) bindings[3];
        this.headerScroll.setTag(null);
        this.bodyScroll = (NestedScrollView) bindings[4];
        this.bodyScroll.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        long j;
        // Taking and clearing the flags under the lock keeps any bit that l sets during this pass
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageViewModel imageViewModel = this.viewModel;
        FontAndUiBridge bridge;
        boolean shareValue;
        boolean folderValue;
        boolean loadingValue;
        int navigationIcon;
        // 63 covers bits 1 to 32, and each mask below is one state bit plus 48 (16 | 32), so the
        // first pass reads every state. Example: a lone share change gives j = 1, so only the 49
        // branch reads its state and only bodyScroll is updated.
        if ((63 & j) != 0) {
            // A null model leaves the bridge null, and ur0.S then receives null with the toolbar.
            if ((48 & j) != 0 && imageViewModel != null) {
                bridge = this.pageState;
                if (bridge == null) {
                    bridge = new FontAndUiBridge();
                    this.pageState = bridge;
                }
                bridge.target = imageViewModel;
            } else {
                bridge = null;
            }
            if ((49 & j) != 0) {
                // Locals differ from field names: shareState feeds bodyScroll, imageState feeds
                // headerScroll, folderState feeds the list and loadingState gives the icon; each o
                // index, 0 to 3, is the one l maps back to that branch's bit.
                androidx.databinding.f_2 shareState = imageViewModel != null ? imageViewModel.shareState : null;
                o(0, shareState);
                // A null model or state falls back to false here and in the next two branches, and
                // to 0 for the icon.
                shareValue = shareState != null ? shareState.n : false;
            } else {
                shareValue = false;
            }
            if ((50 & j) != 0) {
                androidx.databinding.f_2 folderState = imageViewModel != null ? imageViewModel.imageState : null;
                o(1, folderState);
                folderValue = folderState != null ? folderState.n : false;
            } else {
                folderValue = false;
            }
            if ((52 & j) != 0) {
                androidx.databinding.f_2 loadingState = imageViewModel != null ? imageViewModel.folderState : null;
                o(2, loadingState);
                loadingValue = loadingState != null ? loadingState.n : false;
            } else {
                loadingValue = false;
            }
            if ((56 & j) != 0) {
                // Index 3 is the case in l that sets bit 8, the bit that mask 56 tests.
                androidx.databinding.h_2 iconState = imageViewModel != null ? imageViewModel.loadingState : null;
                o(3, iconState);
                navigationIcon = iconState != null ? iconState.n : 0;
            } else {
                navigationIcon = 0;
            }
        } else {
            navigationIcon = 0;
            bridge = null;
            shareValue = false;
            folderValue = false;
            loadingValue = false;
        }
        if ((50 & j) != 0) {
            ur0.V(this.headerScroll, folderValue);
        }
        if ((49 & j) != 0) {
            ur0.V(this.bodyScroll, shareValue);
        }
        // 32 is the bit the constructor sets, so fixed sizing is applied on the first pass.
        if ((32 & j) != 0) {
            this.list.setHasFixedSize(true);
        }
        if ((52 & j) != 0) {
            ur0.V(this.list, loadingValue);
        }
        if ((56 & j) != 0) {
            // Toolbar.setNavigationIcon(int) takes a drawable resource id, so the int state is
            // used as one.
            this.toolbar.setNavigationIcon(navigationIcon);
        }
        if ((48 & j) != 0) {
            ur0.S(this.toolbar, bridge);
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(int i, Object obj, int i2) {
        // Indexes 0 to 2 go to helpers that set bits 1, 2 and 4, while index 3 sets bit 8 inline;
        // a change id other than 0, or an unknown index, returns false without marking anything.
        switch (i) {
            case 0: {
                ItemState state = (ItemState) obj;
                return onShareStateChanged(i2);
            }
            case 1: {
                ItemState state = (ItemState) obj;
                return onFolderStateChanged(i2);
            }
            case 2: {
                ItemState state = (ItemState) obj;
                return onLoadingStateChanged(i2);
            }
            case 3: {
                IntState state = (IntState) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Handles index 1 (imageState): marks bit 2 so the next f rereads it and updates headerScroll;
     * any change id but 0 is ignored.
     */
    public final boolean onFolderStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles index 0 (shareState): marks bit 1 so the next f updates bodyScroll alone.
     */
    public final boolean onShareStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles index 2 (folderState): marks bit 4 so the next f passes the new value with the list
     * to ur0.V.
     */
    public final boolean onLoadingStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
