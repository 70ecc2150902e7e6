/*
 * Binds a toolbar, a floating action button and their host frames to the RelatedViewModel in
 * viewModel. The view model's related-state observable supplies the toolbar subtitle. Two cached
 * handlers, a TaskHolder for the toolbar and a MultiAdapter for the button, are pointed at the
 * view model whenever it changes. When the observable changes, l() sets bit 1, and f() takes and
 * clears the bits and updates only what they cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.ur0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.flow2.RelatedViewModel;
import app.state.ObservableString;
import app.ui2.MultiAdapter;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ToolbarFabBinding extends ToolbarBinding {
    public final FloatingActionButton fab;
    public MultiAdapter fabHandler;
    public final FrameLayout rootFrame;
    public TaskHolder clickHandler;
    public final Toolbar toolbar;
    /**
     * Pairs R.id.content with index 3 and R.id.viewer_container with index 4. The constructor
     * hands views[3] and views[4] to ToolbarBinding.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Pending rebind bits: the observed field, the bound variable and a full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.content, 3);
        VIEW_IDS.put(R.id.viewer_container, 4);
    }

    public ToolbarFabBinding(View view) {
        this(view, o_2.k(view, 5, VIEW_IDS));
    }

    private ToolbarFabBinding(View view, Object[] views) {
        super(view, (FrameLayout) views[3], (FrameLayout) views[4]);
        this.rootFrame = (FrameLayout) views[0];
        this.rootFrame.setTag(null);
        this.toolbar = (Toolbar) views[1];
        this.toolbar.setTag(null);
        this.fab = (FloatingActionButton) views[2];
        this.fab.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is the full rebind, so both masks in f() match on the first pass.
            this.dirtyFlags = 4;
        }
        n();
    }

    @Override
    public final void f() {
        long flags;
        TaskHolder navigationHandler = null;
        String subtitle = null;
        MultiAdapter fabClickHandler = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RelatedViewModel relatedViewModel = this.viewModel;
        // Bits are 1 subtitle observable, 2 view model and 4 full rebind. Mask 7 covers all three,
        // and mask 6 only the view model and the full rebind.
        if ((7 & flags) != 0) {
            if ((6 & flags) != 0 && relatedViewModel != null) {
                // Handlers stay null when viewModel is null or when only the subtitle changed. In
                // that second case the mask 6 check below keeps them from being installed.
                navigationHandler = this.clickHandler;
                if (navigationHandler == null) {
                    navigationHandler = new TaskHolder(0);
                    this.clickHandler = navigationHandler;
                }
                // Its target is the RelatedViewModel, the type TaskHolder.onReset() casts to.
                navigationHandler.target = relatedViewModel;
                fabClickHandler = this.fabHandler;
                if (fabClickHandler == null) {
                    fabClickHandler = new MultiAdapter(26, 0);
                    this.fabHandler = fabClickHandler;
                }
                fabClickHandler.target = relatedViewModel;
            }
            // Read again on any of the three bits, so swapping the view model also refreshes the
            // subtitle. A missing view model or observable leaves subtitle null.
            ObservableString observableString = relatedViewModel != null ? relatedViewModel.relatedState : null;
            o(0, observableString);
            if (observableString != null) {
                subtitle = (String) observableString.value;
            }
        }
        if ((flags & 6) != 0) {
            ur0.S(this.toolbar, navigationHandler);
            ur0.R(this.fab, fabClickHandler);
        }
        if ((flags & 7) != 0) {
            this.toolbar.setSubtitle(subtitle);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
