/*
 * Binds a list page with two swipe-refresh layouts, an empty-message text and an error panel to a
 * ListViewModel. Six int states and one boolean state are registered under indexes 0 to 6; l turns
 * a change on index n into dirty bit 1 << n. f takes and clears the bits and updates only the
 * views those bits affect. Bit 256 is the one-time setup pass from the constructor, and each
 * branch mask adds 384 (128 | 256) so that pass, or bit 128, refreshes everything. Both refresh
 * layouts share one ActionDispatcher listener, one progress offset and one refreshing flag.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.flow2.ListViewModel;
import app.state.IntState;
import app.state.ItemState;
import app.ui.dispatch.ActionDispatcher;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class PageRefreshBinding extends PageBinding {

    /**
     * Set to 256 by the constructor, so the first f runs the setup block and every state branch.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first pass with bit 128 or 256 and reused after that, only retargeted at the
     * current model; the same instance is registered on both refresh layouts.
     */
    public ActionDispatcher refreshHandler;
    public final SwipeRefreshLayout topRefresh;
    public final SwipeRefreshLayout bottomRefresh;
    public final TextView emptyText;
    public final NestedScrollView errorPanel;

    public PageRefreshBinding(View view) {
        // The array must hold the RelativeLayout root, top refresh layout, RecyclerView, bottom
        // refresh layout, empty TextView and error panel at indexes 0 to 5, as the casts below
        // expect.
        this(view, androidx.databinding.o_2.k(view, 6, null));
    }

    private PageRefreshBinding(View view, Object[] bindings) {
        // The RecyclerView goes to PageBinding, which stores it as recyclerView.
        super(view, (RecyclerView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.topRefresh = (SwipeRefreshLayout) bindings[1];
        this.topRefresh.setTag(null);
        this.bottomRefresh = (SwipeRefreshLayout) bindings[3];
        this.bottomRefresh.setTag(null);
        this.emptyText = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.errorPanel = (NestedScrollView) bindings[5];
        this.errorPanel.setTag(null);
        this.recyclerView.setTag(null);
        // This lets code holding the root view fetch the binding with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        long j;
        // Reading and clearing the flags in one locked step keeps any bit l sets during this pass
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListViewModel listViewModel = this.pageModel;
        int emptyMessage;
        int errorVisibility;
        int paddingTop;
        ActionDispatcher actionDispatcher;
        int bottomVisibility;
        int progressOffset;
        int topVisibility;
        boolean refreshing;
        // 511 covers bits 1 to 256. Example: a lone progress-offset change gives j = 16, so only
        // the 400 branch reads its state and only the two sr0.b0 calls run; every other view keeps
        // its value.
        if ((511 & j) != 0) {
            if ((385 & j) != 0) {
                // A null model or state falls back to 0 here and in each int branch below, and to
                // false for refreshing.
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.emptyMessage : null;
                // Each o call uses the index that l maps back to this branch's bit, here index 0
                // to bit 1.
                o(0, state);
                emptyMessage = state != null ? state.n : 0;
            } else {
                emptyMessage = 0;
            }
            if ((386 & j) != 0) {
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.errorVisibility : null;
                o(1, state);
                errorVisibility = state != null ? state.n : 0;
            } else {
                errorVisibility = 0;
            }
            if ((388 & j) != 0) {
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.listPaddingTop : null;
                o(2, state);
                paddingTop = state != null ? state.n : 0;
            } else {
                paddingTop = 0;
            }
            // Unlike the state branches, a null model leaves the listener null, and both layouts
            // are then given a null listener.
            if ((384 & j) != 0 && listViewModel != null) {
                actionDispatcher = this.refreshHandler;
                if (actionDispatcher == null) {
                    actionDispatcher = new ActionDispatcher(5);
                    this.refreshHandler = actionDispatcher;
                }
                actionDispatcher.target = listViewModel;
            } else {
                actionDispatcher = null;
            }
            if ((392 & j) != 0) {
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.bottomRefreshVisibility : null;
                o(3, state);
                bottomVisibility = state != null ? state.n : 0;
            } else {
                bottomVisibility = 0;
            }
            if ((400 & j) != 0) {
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.progressOffset : null;
                o(4, state);
                progressOffset = state != null ? state.n : 0;
            } else {
                progressOffset = 0;
            }
            if ((416 & j) != 0) {
                androidx.databinding.h_2 state = listViewModel != null ? listViewModel.topRefreshVisibility : null;
                o(5, state);
                topVisibility = state != null ? state.n : 0;
            } else {
                topVisibility = 0;
            }
            if ((448 & j) != 0) {
                androidx.databinding.f_2 state = listViewModel != null ? listViewModel.refreshing : null;
                o(6, state);
                refreshing = state != null ? state.n : false;
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            emptyMessage = 0;
            errorVisibility = 0;
            paddingTop = 0;
            topVisibility = 0;
            actionDispatcher = null;
            bottomVisibility = 0;
            progressOffset = 0;
        }
        if ((j & 416) != 0) {
            // The int is passed straight to setVisibility, so it must be one of View.VISIBLE,
            // INVISIBLE or GONE.
            this.topRefresh.setVisibility(topVisibility);
        }
        // 256 is the bit the constructor sets, so colour scheme and fixed-size setup run on the
        // first pass.
        if ((j & 256) != 0) {
            int[] topColors = new int[1];
            SwipeRefreshLayout topLayout = this.topRefresh;
            // Each layout gets a one-entry colour array filled from o_2.h called on that same
            // layout.
            topColors[0] = androidx.databinding.o_2.h(topLayout);
            kb1.h("<this>", topLayout);
            topLayout.setColorSchemeColors(topColors);
            int[] bottomColors = new int[1];
            SwipeRefreshLayout bottomLayout = this.bottomRefresh;
            bottomColors[0] = androidx.databinding.o_2.h(bottomLayout);
            kb1.h("<this>", bottomLayout);
            bottomLayout.setColorSchemeColors(bottomColors);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((j & 384) != 0) {
            // Both layouts share one dispatcher, so a pull on either reaches the same target
            // model.
            this.topRefresh.setOnRefreshListener(actionDispatcher);
            this.bottomRefresh.setOnRefreshListener(actionDispatcher);
        }
        if ((j & 400) != 0) {
            // sr0.b0 receives the same offset for both layouts.
            sr0.b0(this.topRefresh, progressOffset);
            sr0.b0(this.bottomRefresh, progressOffset);
        }
        if ((j & 448) != 0) {
            // One refreshing flag drives both spinners, so they start and stop together.
            this.topRefresh.setRefreshing(refreshing);
            this.bottomRefresh.setRefreshing(refreshing);
        }
        if ((j & 392) != 0) {
            this.bottomRefresh.setVisibility(bottomVisibility);
        }
        if ((j & 385) != 0) {
            // TextView.setText(int) takes a string resource id, so emptyMessage is read as one.
            this.emptyText.setText(emptyMessage);
        }
        if ((j & 386) != 0) {
            this.errorPanel.setVisibility(errorVisibility);
        }
        if ((j & 388) != 0) {
            View listView = this.recyclerView;
            float value = paddingTop;
            // Because paddingTop starts as an int, positive values come through unchanged: 24
            // becomes 24.5, is truncated back to 24, and 0 stays 0.
            int rounded = (int) (0.5F + value);
            // Round to nearest pixel, but keep non-zero values at least one pixel
            int padding = rounded != 0 ? rounded : value == 0.0F ? 0 : value > 0.0F ? 1 : -1;
            // Only the top padding changes; the other sides keep their current values.
            listView.setPadding(listView.getPaddingLeft(), padding, listView.getPaddingRight(), listView.getPaddingBottom());
            // The empty and error texts show below the floating search bar as the list does.
            errorPanel.setPadding(errorPanel.getPaddingLeft(), padding, errorPanel.getPaddingRight(), errorPanel.getPaddingBottom());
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
        // Indexes 0 to 5 go to helpers and index 6 (refreshing) sets bit 64 inline; any other
        // index, or a change id other than 0, returns false and marks nothing.
        switch (i) {
            case 0: {
                IntState state = (IntState) obj;
                return onEmptyMessageChanged(i2);
            }
            case 1: {
                IntState state = (IntState) obj;
                return onErrorVisibilityChanged(i2);
            }
            case 2: {
                IntState state = (IntState) obj;
                return onPaddingTopChanged(i2);
            }
            case 3: {
                IntState state = (IntState) obj;
                return onBottomVisibilityChanged(i2);
            }
            case 4: {
                IntState state = (IntState) obj;
                return onProgressOffsetChanged(i2);
            }
            case 5: {
                IntState state = (IntState) obj;
                return onTopVisibilityChanged(i2);
            }
            case 6: {
                ItemState state = (ItemState) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Index 3: marks bit 8 so the next f resets the bottom layout's visibility.
     */
    public final boolean onBottomVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Index 0: marks bit 1 so the next f resets the empty text.
     */
    public final boolean onEmptyMessageChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Index 1: marks bit 2 so the next f resets the error panel's visibility.
     */
    public final boolean onErrorVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Index 2: marks bit 4 so the next f redoes the top padding of the list and error panel.
     */
    public final boolean onPaddingTopChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Index 4: marks bit 16 so the next f passes the new offset to both layouts.
     */
    public final boolean onProgressOffsetChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Index 5: marks bit 32 so the next f resets the top layout's visibility.
     */
    public final boolean onTopVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
