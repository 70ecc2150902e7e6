/*
 * Binds a SetupViewModel to a list screen with an empty-state text, a RecyclerView and two
 * SwipeRefreshLayouts. l() turns changes in the model's loading, refreshing, visibility and empty
 * states into dirty bits 0x1 to 0x8; setViewModel adds 0x10, and the constructor sets 0x20. f()
 * snapshots and clears these bits, rereads the matching properties and updates the views. One
 * cached ActionDispatcher serves as the refresh listener on both layouts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.flow2.SetupViewModel;
import app.state.IntState;
import app.state.ItemState;
import app.ui.dispatch.ActionDispatcher;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class RecyclerRefreshBinding extends RefreshListBinding {

    /**
     * Only the recycler is mapped by id, to slot 4. The private constructor reads slots 0 to 3
     * directly.
     */
    public static final SparseIntArray sViewIndexMap;
    /**
     * Bits: 0x1 loading, 0x2 refreshing, 0x4 visibility, 0x8 empty, 0x10 new model, 0x20 first
     * pass. Masks such as 0x31 combine one property bit with 0x10 and 0x20, so a new model or the
     * first pass rereads every property.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null model, then reused with its target switched to
     * the current model.
     */
    public ActionDispatcher mListener;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.recycler, 4);
    }

    public RecyclerRefreshBinding(View root) {
        this(root, androidx.databinding.o_2.k(root, 5, sViewIndexMap));
    }

    private RecyclerRefreshBinding(View root, Object[] bindings) {
        // Slot 1 is the secondary refresh layout, slot 2 the primary one, slot 3 the empty text
        // and slot 4 the recycler.
        super(root, (TextView) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.emptyText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.primaryRefreshLayout.setTag(null);
        this.secondaryRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set. Every mask in f() includes 0x20, so the first pass
            // reads all properties and also sets the color schemes.
            mDirtyFlags = 0x20L;
        }
        n();
    }

    /** Binds the model and asks for a new binding pass. */
    public final void setViewModel(SetupViewModel viewModel) {
        // The model is assigned before 0x10 is set, so the pass that bit triggers reads the new
        // model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // Slot ids match the o() calls in f(): 0 loading, 1 refreshing, 2 visibility, 3 empty.
        // Only fieldId 0 sets a bit and returns true; anything else returns false.
        if (localFieldId == 0) {
            IntState modelLoading = (IntState) object;
            return onChangeModelLoading(fieldId);
        } else if (localFieldId == 1) {
            IntState modelRefreshing = (IntState) object;
            return onChangeModelRefreshing(fieldId);
        } else if (localFieldId == 2) {
            IntState modelVisibility = (IntState) object;
            return onChangeModelVisibility(fieldId);
        } else if (localFieldId == 3) {
            ItemState modelEmpty = (ItemState) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each helper ORs its bit under the lock, so bits from other pending changes are kept.
     */
    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetupViewModel model = this.mViewModel;
        ActionDispatcher modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding;
        int modelVisibilityGetN;
        boolean modelEmptyGetN;
        int modelRefreshingGetN;
        int modelLoadingGetN;

        // If no bit in 0x3f is set, every value keeps its default and no view step below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.databinding.h_2 modelLoading = model != null ? model.loading : null;
                o(0, modelLoading);
                // A null model or missing loading state gives 0.
                modelLoadingGetN = modelLoading != null ? modelLoading.n : 0;
            } else {
                modelLoadingGetN = 0;
            }
            // The listener needs both a new-model or first-pass bit and a non-null model.
            // Otherwise null is installed as the refresh listener on both layouts below.
            if ((dirtyFlags & 0x30L) != 0L && model != null) {
                modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding = mListener;
                if (modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding == null) {
                    modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding = new ActionDispatcher(4);
                    mListener = modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding;
                }
                modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding.target = model;
            } else {
                modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.databinding.h_2 modelRefreshing = model != null ? model.refreshing : null;
                o(1, modelRefreshing);
                modelRefreshingGetN = modelRefreshing != null ? modelRefreshing.n : 0;
            } else {
                modelRefreshingGetN = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.databinding.h_2 modelVisibility = model != null ? model.visibility : null;
                o(2, modelVisibility);
                modelVisibilityGetN = modelVisibility != null ? modelVisibility.n : 0;
            } else {
                modelVisibilityGetN = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                androidx.databinding.f_2 modelEmpty = model != null ? model.empty : null;
                o(3, modelEmpty);
                // A null model or null empty state gives false, which is then passed to
                // setRefreshing on both layouts.
                modelEmptyGetN = modelEmpty != null && modelEmpty.n;
            } else {
                modelEmptyGetN = false;
            }
        } else {
            modelRefreshingGetN = 0;
            modelEmptyGetN = false;
            modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding = null;
            modelLoadingGetN = 0;
            modelVisibilityGetN = 0;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The loading value goes to TextView.setText(int), which treats it as a string
            // resource id.
            this.emptyText.setText(modelLoadingGetN);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The refreshing state drives the primary layout's visibility, and the visibility
            // state drives the secondary layout's; the property names do not match the views they
            // control.
            this.primaryRefreshLayout.setVisibility(modelRefreshingGetN);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Color schemes are set only on the first-pass bit, each from o_2.h applied to its own
            // layout.
            this.primaryRefreshLayout.setColorSchemeColors(new int[] {androidx.databinding.o_2.h(this.primaryRefreshLayout)});
            this.secondaryRefreshLayout.setColorSchemeColors(new int[] {androidx.databinding.o_2.h(this.secondaryRefreshLayout)});
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Both layouts share one dispatcher, so a refresh gesture on either one reaches the
            // same model.
            this.primaryRefreshLayout.setOnRefreshListener(modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding);
            this.secondaryRefreshLayout.setOnRefreshListener(modelRetryInlineDispatcherAndroidxDatabindingViewDataBinding);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Both layouts take the same refreshing flag, which comes from the empty state.
            this.primaryRefreshLayout.setRefreshing(modelEmptyGetN);
            this.secondaryRefreshLayout.setRefreshing(modelEmptyGetN);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.secondaryRefreshLayout.setVisibility(modelVisibilityGetN);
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
