/*
 * Binds a ratio-sized item (an outer frame, a RatioFrameLayout, a RatioImageView and a label) to
 * the SwitchingProvider in rootHandler. Six observables read from that provider supply the image's
 * height ratio, visibility and width ratio, the frame's height ratio, the label's visibility and
 * the label text. When any of them changes, l() turns it into a dirty bit, and f() pushes values
 * only to the views whose masks match. A click dispatcher is created once and pointed at the
 * current provider whenever the provider changes or a full rebind runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.ur0;

import injection.SwitchingProvider;

import app.state.FloatState;
import app.state.IntState;
import app.state.ObservableString;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.dispatch.ActionDispatcher;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.RatioFrameLayout;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.RatioImageView;

public final class RatioItemBinding extends RatioBinding {
    public ActionDispatcher clickListenerBinding;
    public final FrameLayout frameView;
    public final TextView labelView;
    // Pending rebind bits: one per observed field, then the bound variable and a full rebind.
    public long dirtyFlags = -1L;

    public RatioItemBinding(View view) {
        this(view, o_2.k(view, 4, null));
    }

    private RatioItemBinding(View view, Object[] views) {
        // views[2] is the image and views[1] the ratio frame, both passed to RatioBinding.
        // views[0] is the clickable outer frame and views[3] the label.
        super(view, (RatioImageView) views[2], (RatioFrameLayout) views[1]);
        this.ratioImage.setTag(null);
        this.ratioFrame.setTag(null);
        this.frameView = (FrameLayout) views[0];
        this.frameView.setTag(null);
        this.labelView = (TextView) views[3];
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 128 is the full rebind, and every mask in f() includes it, so the first pass
            // sets every view.
            this.dirtyFlags = 128;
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
        SwitchingProvider provider = this.rootHandler;
        String label = null;
        float imageHeightRatio;
        ActionDispatcher clickDispatcher;
        int imageVisibility;
        int labelVisibility;
        float imageWidthRatio;
        float frameHeightRatio;
        // Bits are 1 image height ratio, 2 image visibility, 4 label visibility, 8 image width
        // ratio, 16 frame height ratio, 32 label text, 64 rootHandler and 128 full rebind. Each
        // mask ORs one field bit with 192, for example 200 = 8+64+128 for the width ratio.
        if ((255 & flags) != 0) {
            if ((193 & flags) != 0) {
                // Each provider field is cast to the state type this slot expects, and a value of
                // another type makes the cast throw during rebinding.
                FloatState heightState = provider != null ? (FloatState) provider.dataStoreProvider : null;
                o(0, heightState);
                // A missing provider or state gives 0.0f. The visibilities below fall back to 0,
                // which is View.VISIBLE.
                imageHeightRatio = heightState != null ? heightState.n : 0.0f;
            } else {
                imageHeightRatio = 0.0f;
            }
            // The dispatcher is rebuilt only when rootHandler changed or a full rebind is pending.
            // A null provider leaves it null.
            if ((flags & 192) != 0 && provider != null) {
                clickDispatcher = this.clickListenerBinding;
                if (clickDispatcher == null) {
                    clickDispatcher = new ActionDispatcher(12);
                    this.clickListenerBinding = clickDispatcher;
                }
                clickDispatcher.target = provider;
            } else {
                clickDispatcher = null;
            }
            if ((194 & flags) != 0) {
                IntState imageVisibilityState = provider != null ? (IntState) provider.contextProvider : null;
                o(1, imageVisibilityState);
                imageVisibility = imageVisibilityState != null ? imageVisibilityState.n : 0;
            } else {
                imageVisibility = 0;
            }
            if ((196 & flags) != 0) {
                IntState labelVisibilityState = provider != null ? (IntState) provider.secondaryStateProvider : null;
                o(2, labelVisibilityState);
                labelVisibility = labelVisibilityState != null ? labelVisibilityState.n : 0;
            } else {
                labelVisibility = 0;
            }
            if ((200 & flags) != 0) {
                FloatState widthState = provider != null ? (FloatState) provider.stateProvider : null;
                o(3, widthState);
                imageWidthRatio = widthState != null ? widthState.n : 0.0f;
            } else {
                imageWidthRatio = 0.0f;
            }
            if ((208 & flags) != 0) {
                FloatState frameHeightState = provider != null ? (FloatState) provider.paramProvider : null;
                o(4, frameHeightState);
                frameHeightRatio = frameHeightState != null ? frameHeightState.n : 0.0f;
            } else {
                frameHeightRatio = 0.0f;
            }
            // label stays null when the provider or its text observable is missing, and that null
            // is handed to setText.
            if ((224 & flags) != 0) {
                ObservableString observableString = provider != null ? (ObservableString) provider.tertiaryStateProvider : null;
                o(5, observableString);
                if (observableString != null) {
                    label = (String) observableString.value;
                }
            }
        } else {
            label = null;
            clickDispatcher = null;
            imageHeightRatio = 0.0f;
            imageVisibility = 0;
            labelVisibility = 0;
            frameHeightRatio = 0.0f;
            imageWidthRatio = 0.0f;
        }
        // Each setter runs only when its own mask matched. With only bit 8 set, for example, 200 &
        // 8 is nonzero but 193, 194, 196, 208, 192 and 224 each give 0 with 8, so only the width
        // ratio is set again.
        if ((flags & 194) != 0) {
            this.ratioImage.setVisibility(imageVisibility);
        }
        if ((flags & 193) != 0) {
            this.ratioImage.setHeightRatio(imageHeightRatio);
        }
        if ((200 & flags) != 0) {
            this.ratioImage.setWidthRatio(imageWidthRatio);
        }
        if ((208 & flags) != 0) {
            this.ratioFrame.setHeightRatio(frameHeightRatio);
        }
        if ((192 & flags) != 0) {
            // The click dispatcher goes on the outer frame, not on the image.
            ur0.R(this.frameView, clickDispatcher);
        }
        if ((224 & flags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((flags & 196) != 0) {
            this.labelView.setVisibility(labelVisibility);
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
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 32;
                                }
                                return true;
                            }
                            return false;
                        }
                        return onChangeViewModelAlpha(fieldId);
                    }
                    return onChangeViewModelVisibility(fieldId);
                }
                return onChangeViewModelLabel(fieldId);
            }
            return onChangeViewModelHeight(fieldId);
        }
        return onChangeViewModelWidth(fieldId);
    }

    /**
     * Bit 16 makes f() set the frame's height ratio again (mask 208).
     */
    public final boolean onChangeViewModelAlpha(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 makes f() set the image width ratio again (mask 200).
     */
    public final boolean onChangeViewModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 makes f() set the image height ratio again (mask 193).
     */
    public final boolean onChangeViewModelWidth(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 makes f() set the image visibility again (mask 194).
     */
    public final boolean onChangeViewModelHeight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 makes f() set the label visibility again (mask 196).
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}
