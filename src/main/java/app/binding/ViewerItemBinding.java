/*
 * Binds a viewer list item (two frames and a title) to the BindingSource in source. Three
 * observables on the item drive the overlay frame's visibility, its selected state and the title
 * text. A change of the item itself points three cached handlers at it: a click and a long click
 * on the image frame and a click on the overlay frame. When an observable changes, l() records it
 * as a dirty bit, and f() takes and clears the bits and only updates views whose masks match.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.work.BindingSource;
import app.state.ItemState;
import app.state.ObservableString;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.SuggestionLongClickListener;
import app.ui.dispatch.ActionDispatcher;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerItemBinding extends ItemBindingBase {
    public TaskHolder clickHandler;
    public ActionDispatcher clickListenerBinding;
    public final FrameLayout imageFrame;
    public final FrameLayout overlayFrame;
    public ClickHandler selectionHandler;
    public final TextView titleView;
    // Pending rebind bits: one per observed field, then the bound variable and a full rebind.
    public long dirtyFlags = -1L;

    public ViewerItemBinding(View root) {
        this(root, o_2.k(root, 3, null));
    }

    private ViewerItemBinding(View root, Object[] views) {
        super(3, root, null);
        this.imageFrame = (FrameLayout) views[0];
        this.imageFrame.setTag(null);
        this.overlayFrame = (FrameLayout) views[1];
        this.overlayFrame.setTag(null);
        this.titleView = (TextView) views[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 is the full rebind, and with it set every mask in f() matches.
            this.dirtyFlags = 16;
        }
        n();
    }


    @Override
    public final void f() {
        long flags;
        // Takes and clears the bits under the lock, so changes reported during this pass are kept
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingSource item = this.source;
        boolean overlayVisible;
        TaskHolder longClickHandler;
        ClickHandler imageClickHandler;
        String subtitle;
        ActionDispatcher overlayClickHandler;
        boolean selected;
        // Bits are 1 overlay state, 2 selected state, 4 subtitle, 8 bound item and 16 full rebind.
        // For example, 26 = 2+8+16 covers the selected flag.
        if ((31 & flags) != 0) {
            if ((25 & flags) != 0) {
                // Item fields are cast to ItemState or ObservableString, and a value of a
                // different type makes the cast throw.
                ItemState overlayState = item != null ? (ItemState) item.overlayState : null;
                o(0, overlayState);
                overlayVisible = overlayState != null ? overlayState.n : false;
            } else {
                overlayVisible = false;
            }
            // Handlers exist only with a non-null item and bit 8 or 16 set. Otherwise all three
            // are null and are passed on as null below.
            if ((24 & flags) != 0 && item != null) {
                longClickHandler = this.clickHandler;
                if (longClickHandler == null) {
                    longClickHandler = new TaskHolder(6);
                    this.clickHandler = longClickHandler;
                }
                longClickHandler.target = item;
                imageClickHandler = this.selectionHandler;
                if (imageClickHandler == null) {
                    imageClickHandler = new ClickHandler(0);
                    this.selectionHandler = imageClickHandler;
                }
                imageClickHandler.source = item;
                overlayClickHandler = this.clickListenerBinding;
                if (overlayClickHandler == null) {
                    overlayClickHandler = new ActionDispatcher(11);
                    this.clickListenerBinding = overlayClickHandler;
                }
                overlayClickHandler.target = item;
            } else {
                longClickHandler = null;
                overlayClickHandler = null;
                imageClickHandler = null;
            }
            if ((26 & flags) != 0) {
                ItemState selectedState = item != null ? (ItemState) item.selectedState : null;
                o(1, selectedState);
                selected = selectedState != null ? selectedState.n : false;
            } else {
                selected = false;
            }
            if ((flags & 28) != 0) {
                ObservableString observableString = item != null ? (ObservableString) item.subtitle : null;
                o(2, observableString);
                subtitle = observableString != null ? (String) observableString.value : null;
            } else {
                subtitle = null;
            }
        } else {
            overlayClickHandler = null;
            overlayVisible = false;
            longClickHandler = null;
            selected = false;
            imageClickHandler = null;
            subtitle = null;
        }
        // Runs only on mask 24, so an observable change alone never rebuilds the listeners.
        if ((24 & flags) != 0) {
            ur0.R(this.imageFrame, imageClickHandler);
            View view = this.imageFrame;
            kb1.h("<this>", view);
            // A null handler removes any long-click listener. Otherwise the handler is wrapped in
            // a new SuggestionLongClickListener on each such pass.
            if (longClickHandler == null) {
                view.setOnLongClickListener(null);
            } else {
                kb1.h("listener", longClickHandler);
                view.setOnLongClickListener(new SuggestionLongClickListener(longClickHandler));
            }
            ur0.R(this.overlayFrame, overlayClickHandler);
        }
        if ((flags & 26) != 0) {
            // selected is false when the item or its selected state is missing, so the overlay is
            // deselected.
            this.overlayFrame.setSelected(selected);
        }
        if ((25 & flags) != 0) {
            // overlayVisible falls back to false in the same way.
            ur0.V(this.overlayFrame, overlayVisible);
        }
        if ((28 & flags) != 0) {
            // subtitle is null when the item or its observable is missing.
            TextViewBindingAdapter.setText(this.titleView, subtitle);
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
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            return onChangeSelected(fieldId);
        }
        return onChangeImage(fieldId);
    }

    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
