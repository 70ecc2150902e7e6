/*
 * Binds one photo page to a NavigationSource: a TaskHolder listener goes with both the root
 * FrameLayout and the PhotoView to ur0.R, and the loading, zoomable and image states, cast to
 * ItemState, drive the ProgressBar through ur0.V, the PhotoView's setZoomable and the ImageView
 * through ur0.V. l maps a change of each state to its bit in mDirtyFlags, and f, after swapping
 * the bits out under the lock, redoes only the outputs whose mask they hit.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.o_2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.ads.ur0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.navigation.NavigationSource;
import app.state.ItemState;

public final class PhotoPagerItemBinding extends PhotoViewBinding {
    /**
     * Bits: 0x1 loading, 0x2 zoomable, 0x4 image (local fields 0 to 2), 0x8 present in every mask
     * f tests, 0x10 the constructor's initial bit.
     */
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public final ProgressBar mboundView2;

    public TaskHolder clickListener;

    public PhotoPagerItemBinding(View _root) {
        this(_root, o_2.k(_root, 4, null));
    }

    private PhotoPagerItemBinding(View _root, Object[] bindings) {
        super(_root, (PhotoView) bindings[1], (ImageView) bindings[3]);
        mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.photoView.setTag(null);
        this.imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x10 is in masks 0x18, 0x19, 0x1a and 0x1c, so the first f sets the listeners, the
            // zoom switch and both ur0.V calls.
            mDirtyFlags = 0x10L;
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
        NavigationSource imageModel = this.imageModel;
        TaskHolder safeClickListener;
        boolean image;
        boolean zoomableImage;
        boolean loading;
        if ((dirtyFlags& 0x1fL) != 0) {
            // With no imageModel or no loading state, loading stays false; the same default holds
            // for zoomable and image below.
            if ((dirtyFlags& 0x19L) != 0) {
                androidx.databinding.f_2 loadingState;
                if (imageModel != null) {
                    loadingState = (ItemState) imageModel.loading;
                } else {
                    loadingState = null;
                }
                // Local ids 0, 1 and 2 passed to o for loading, zoomable and image are the cases l
                // switches on.
                o(0, loadingState);
                if (loadingState != null) {
                    loading = loadingState.n;
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // One TaskHolder is made on first need and kept; later passes retarget it, and a null
            // imageModel gives a null listener.
            if ((dirtyFlags& 0x18L) != 0 && imageModel != null) {
                safeClickListener = clickListener;
                if ((safeClickListener == null)) {
                    safeClickListener = new TaskHolder(7);
                    this.clickListener = safeClickListener;
                }
                safeClickListener.target = imageModel;
            } else {
                safeClickListener = (null);
            }
            if ((dirtyFlags& 0x1aL) != 0) {
                androidx.databinding.f_2 zoomableState;
                if (imageModel != null) {
                    zoomableState = (ItemState) imageModel.zoomable;
                } else {
                    zoomableState = null;
                }
                o(1, zoomableState);
                if (zoomableState != null) {
                    zoomableImage = zoomableState.n;
                } else {
                    zoomableImage = false;
                }
            } else {
                zoomableImage = false;
            }
            if ((dirtyFlags& 0x1cL) != 0) {
                androidx.databinding.f_2 imageState;
                if (imageModel != null) {
                    imageState = (ItemState) imageModel.image;
                } else {
                    imageState = null;
                }
                o(2, imageState);
                if (imageState != null) {
                    image = imageState.n;
                } else {
                    image = false;
                }
            } else {
                image = false;
            }
        } else {
            zoomableImage = false;
            image = false;
            loading = false;
            safeClickListener = null;
        }
        // The root and the PhotoView get the same listener object under the same mask, so both
        // change together.
        if ((dirtyFlags& 0x18L) != 0) {
            ur0.R(this.mboundView0, safeClickListener);
            ur0.R(this.photoView, safeClickListener);
        }
        if ((dirtyFlags& 0x19L) != 0) {
            ur0.V(this.mboundView2, loading);
        }
        // Example: zoomable's state changes, l(1, state, 0) sets 0x2, and f finds 0x2 inside 0x1a
        // alone, so only setZoomable runs, with the new n value.
        if ((dirtyFlags& 0x1aL) != 0) {
            this.photoView.setZoomable(zoomableImage);
        }
        if ((dirtyFlags& 0x1cL) != 0) {
            ur0.V(this.imageView, image);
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
        // For fieldId 0, local ids 0, 1 and 2 set 0x1, 0x2 and 0x4 and return true; other fieldIds
        // or ids return false and set nothing.
        switch (localFieldId) {
            case 0 : {
                ItemState loadingState = (ItemState) object;
                return onLoadingChanged(fieldId);
            }
            case 1 : {
                ItemState zoomableState = (ItemState) object;
                return onZoomableChanged(fieldId);
            }
            case 2 : {
                ItemState imageState = (ItemState) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onZoomableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
