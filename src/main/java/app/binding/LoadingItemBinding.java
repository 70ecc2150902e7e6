/*
 * Binds a loading item from a ComponentFactory model: the root FrameLayout is passed with a
 * ClickHandler aimed at the model to ur0.R, the ProgressBar's visibility is the n value of
 * model.component and the ImageView's is that of model.provider, both cast to IntState. l turns a
 * change of either state into its own bit, and f reapplies only the views whose mask the pending
 * bits touch.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.ur0;

import app.di2.ComponentFactory;
import app.state.IntState;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class LoadingItemBinding extends ModelBinding {
    /**
     * Bits: 0x1 for model.component's state (local field 0), 0x2 for model.provider's (local field
     * 1), 0x4 present in all three masks f tests, 0x8 set by the constructor.
     */
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public final ProgressBar mboundView1;

    public final ImageView mboundView2;

    public ClickHandler clickListener;

    public LoadingItemBinding(View _root) {
        this(_root, o_2.k(_root, 3, null));
    }

    private LoadingItemBinding(View _root, Object[] bindings) {
        super(2, _root, null);
        mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 sits in masks 0xc, 0xd and 0xe, so the first f sets the listener and both
            // visibilities.
            mDirtyFlags = 0x8L;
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
        ComponentFactory model = this.model;
        int primaryVisibility = 0;
        ClickHandler safeClickListener;
        int secondaryVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // A null model yields a null listener; otherwise one ClickHandler is made on first
            // need, kept in clickListener and retargeted at the current model on later passes.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                safeClickListener = clickListener;
                if (safeClickListener == null) {
                    safeClickListener = new ClickHandler(1);
                    this.clickListener = safeClickListener;
                }
                safeClickListener.source = model;
            } else {
                safeClickListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.h_2 primaryState;
                if (model != null) {
                    // component must hold an IntState or this cast throws; a null model or state
                    // gives visibility 0, which setVisibility takes as View.VISIBLE.
                    primaryState = (IntState) model.component;
                } else {
                    primaryState = null;
                }
                // The local ids given to o here and for provider below, 0 and 1, are the cases l
                // switches on.
                o(0, primaryState);
                if (primaryState != null) {
                    primaryVisibility = primaryState.n;
                } else {
                    primaryVisibility = 0;
                }
            } else {
                primaryVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.h_2 secondaryState;
                if (model != null) {
                    secondaryState = (IntState) model.provider;
                } else {
                    secondaryState = null;
                }
                o(1, secondaryState);
                if (secondaryState != null) {
                    secondaryVisibility = secondaryState.n;
                } else {
                    secondaryVisibility = 0;
                }
            } else {
                secondaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 0;
            safeClickListener = null;
        }
        // Example: provider's state changes, l(1, state, 0) sets 0x2, and f finds 0x2 inside 0xe
        // but outside 0xc and 0xd, so only mboundView2 is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            ur0.R(this.mboundView0, safeClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(secondaryVisibility);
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
        // A change of fieldId 0 sets 0x1 for local id 0 or 0x2 for local id 1 and returns true;
        // other ids return false with no bit set.
        switch (localFieldId) {
            case 0 : {
                IntState primaryState = (IntState) object;
                return onLoadingChanged(fieldId);
            }
            case 1 : {
                IntState secondaryState = (IntState) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
