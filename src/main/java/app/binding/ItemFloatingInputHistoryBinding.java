/*
 * Binds one history row from a DetailModel: the title text comes from the ObservableString in
 * detailModel.second, and handlers for click, long click and icon tap are pointed at the model.
 * f() snapshots and clears the dirty flags, re-reads and sets the title when bit 1, 2 or 4 is set,
 * and rewires the handlers when bit 2 or 4 is set. The constructor starts with bit 4, so the first
 * pass does both. l() adds only bit 1, so a pass it triggers refreshes only the title.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.ui.SuggestionLongClickListener;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.MultiAdapter;
import app.work.DetailModel;

import app.state.ObservableString;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemFloatingInputHistoryBinding extends DetailBinding {

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;

    public TaskHolder longPressListener;
    public MultiAdapter commandHandler;
    public ActionDispatcher imageHandler;

    public long dirtyFlags = -1L;

    public ItemFloatingInputHistoryBinding(final View view) {
        // Three slots with no id map: the root LinearLayout, the title TextView and the icon
        // ImageView.
        this(view, androidx.databinding.o_2.k(view, 3, null));
    }

    private ItemFloatingInputHistoryBinding(
            final View view,
            final Object[] objArr) {
        super(1, view, null);
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);
        titleView = (TextView) objArr[1];
        titleView.setTag(null);
        iconView = (ImageView) objArr[2];
        iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        DetailModel detailModel = this.detailModel;
        MultiAdapter clickListener = null;
        long j2 = j & 7;
        String title;
        ActionDispatcher iconListener;
        TaskHolder longClickListener;
        if (j2 != 0) {
            ObservableString observableString = detailModel != null ? (ObservableString) detailModel.second : null;
            // The ObservableString goes to o under index 0, the index l() checks; a null model
            // gives a null title.
            o(0, observableString);
            title = observableString != null ? (String) observableString.value : null;
            if ((j & 6) != 0 && detailModel != null) {
                // Each handler is built once with a fixed code, cached in its field and retargeted
                // to the current model on every rewiring pass.
                longClickListener = longPressListener;
                if (longClickListener == null) {
                    longClickListener = new TaskHolder(5);
                    longPressListener = longClickListener;
                }
                longClickListener.target = detailModel;
                clickListener = commandHandler;
                if (clickListener == null) {
                    clickListener = new MultiAdapter(29, 0);
                    commandHandler = clickListener;
                }
                clickListener.target = detailModel;
                iconListener = imageHandler;
                if (iconListener == null) {
                    iconListener = new ActionDispatcher(10);
                    imageHandler = iconListener;
                }
                iconListener.target = detailModel;
            } else {
                longClickListener = null;
                iconListener = null;
            }
        } else {
            longClickListener = null;
            title = null;
            iconListener = null;
        }
        // clickListener is still null here when detailModel is null, so the row gets a null
        // handler as well.
        if ((6 & j) != 0) {
            ur0.R(rootLayout, clickListener);
            final View view = rootLayout;
            kb1.h("<this>", view);
            // A null handler clears any earlier long-click listener; otherwise the TaskHolder is
            // wrapped in a SuggestionLongClickListener.
            if (longClickListener == null) {
                view.setOnLongClickListener(null);
            } else {
                kb1.h("listener", longClickListener);
                view.setOnLongClickListener(new SuggestionLongClickListener(longClickListener));
            }
            ur0.R(iconView, iconListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(final int i, final Object obj, final int i2) {
        if (i != 0) {
            return false;
        }
        // Example: flags 0 become 1 after l(0, obj, 0); the next f() has mask 7 nonzero and mask 6
        // zero, so only the title is set again.
        final ObservableString observableString = (ObservableString) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
