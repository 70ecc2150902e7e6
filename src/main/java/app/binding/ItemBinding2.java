/*
 * Binds one list row: the title text comes from an ObservableString held in the content model's
 * delegate, and the root layout and thumbnail each receive a helper object whose target is that
 * model. Change notifications arrive through l, which marks bits in dirtyFlags and does nothing
 * else. f later takes and clears those bits and updates just the views whose bits were set. Bit 1
 * means the title string changed, bit 4 is the full first pass set by the constructor, and bit 2
 * joins bit 4 in gating the helper rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ur0;

import app.work.ActionSource;
import app.state.ObservableString;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.MultiAdapter;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ItemBinding2 extends ContentModelBinding {

    /**
     * Replaced by 4 in the constructor, so the first f runs every branch.
     */
    public long dirtyFlags = -1L;
    /**
     * imageState and nameState are created lazily by f and then reused; on each pass with bit 2 or
     * 4 only their target field is set to the current model.
     */
    public MultiAdapter imageState;
    public TaskHolder nameState;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final LinearLayout rootLayout;

    public ItemBinding2(View view) {
        // The array must hold the root LinearLayout, title TextView and thumbnail ImageView at
        // indexes 0, 1 and 2, matching the casts in the constructor below.
        this(view, androidx.databinding.o_2.k(view, 3, null));
    }

    private ItemBinding2(View view, Object[] bindings) {
        super(1, view, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        // This lets code holding the root view fetch the binding with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        String data;
        MultiAdapter adapter;
        TaskHolder holder;
        long j;
        ObservableString observableString;
        // Reading and clearing the flags in one locked step means a bit that l sets while f runs
        // stays set for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionSource model = this.contentModel;
        if ((j & 7) != 0) {
            if (model != null) {
                observableString = (ObservableString) model.delegate;
            } else {
                observableString = null;
            }
            // Index 0 is the one l accepts, so a later change to this string comes back as bit 1.
            o(0, observableString);
            data = observableString != null ? (String) observableString.value : null;
            // Example: after only a title change j is 1, so j & 6 is 0 and the helpers stay null;
            // the rebinding block below is skipped as well, leaving the views' existing helpers in
            // place.
            if ((j & 6) == 0 || model == null) {
                holder = null;
                adapter = null;
            } else {
                TaskHolder holder2 = this.nameState;
                if (holder2 == null) {
                    holder2 = new TaskHolder(4);
                    this.nameState = holder2;
                }
                holder2.target = model;
                MultiAdapter adapter2 = this.imageState;
                if (adapter2 == null) {
                    adapter2 = new MultiAdapter(28, 0);
                    this.imageState = adapter2;
                }
                adapter2.target = model;
                adapter = adapter2;
                holder = holder2;
            }
        } else {
            data = null;
            adapter = null;
            holder = null;
        }
        if ((j & 6) != 0) {
            // With a null model on a bit 2 or 4 pass, both views are handed null here.
            ur0.R(this.rootLayout, holder);
            ur0.R(this.thumbnailView, adapter);
        }
        if ((j & 7) != 0) {
            // Runs for bits 1, 2 or 4; a null model or null string passes null as the text.
            TextViewBindingAdapter.setText(this.titleView, data);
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
        // Only observable index 0 with change id 0 marks the title dirty; any other index or id
        // returns false and leaves the flags untouched.
        if (i != 0) {
            return false;
        }
        ObservableString observableString = (ObservableString) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
