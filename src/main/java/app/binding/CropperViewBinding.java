/*
 * Pushes a ShareViewModel's five states into a crop screen: titleState, messageState, imageState
 * and shareState feed one setCrop call on the CropImageView, and errorState sets the ProgressBar's
 * visibility. Changes arrive through l, which turns a state's local field id into a bit of
 * mDirtyFlags; f swaps the bits out under the lock and recomputes only the groups whose mask they
 * touch. The constructor sets 0x40 and calls n, so the first f covers both groups.
 */
package app.binding;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.o_2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.CropImageView;

import app.geometry.EmptyCrop;
import app.flow2.ShareViewModel;
import app.state.ObservableString;

public final class CropperViewBinding extends CropperBinding {
    /**
     * Bits 0x1 to 0x10 mark errorState, shareState, imageState, titleState and messageState, set
     * by l for local field ids 0 to 4; 0x40 is the constructor's initial bit.
     */
    public long mDirtyFlags;

    public final FrameLayout mboundView0;

    public final ProgressBar mboundView2;

    public CropperViewBinding(View _root) {
        this(_root, o_2.k(_root, 3, null));
    }

    private CropperViewBinding(View _root, Object[] bindings) {
        super(_root, (CropImageView) bindings[1]);
        mDirtyFlags = -1L;
        this.cropView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x40 lies in both masks f tests, 0x61 and 0x7e, so the first f reads every state and
            // applies both the crop and the progress bar visibility.
            mDirtyFlags = 0x40L;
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
        ShareViewModel viewModel = this.viewModel;
        Object comparison = null;
        int error;
        int heightVisibility;
        int imageStateNIntValue;
        int widthVisibility;
        // 0x7f covers every bit; with none pending the outputs stay 0 and neither view is touched.
        if ((dirtyFlags& 0x7fL) != 0) {
            if ((dirtyFlags& 0x61L) != 0) {
                ObservableString errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                } else {
                    errorState = null;
                }
                // Each state is passed to o under the local field id that l maps back to its bit:
                // 0 here, 1 to 4 for share, image, title and message below.
                o(0, errorState);
                Integer errorValue;
                if (errorState != null) {
                    errorValue = (Integer) errorState.value;
                } else {
                    errorValue = null;
                }
                // A missing view model, state or value ends as 0, which setVisibility takes as
                // View.VISIBLE; a stored value of another type than Integer makes the cast above
                // throw ClassCastException.
                if (errorValue != null) {
                    error = errorValue;
                } else {
                    error = 0;
                }
            } else {
                error = 0;
            }
            if ((dirtyFlags& 0x7eL) != 0) {
                ObservableString shareState;
                ObservableString imageState;
                ObservableString titleState;
                ObservableString messageState;
                if (viewModel != null) {
                    shareState = viewModel.shareState;
                    imageState = viewModel.imageState;
                    titleState = viewModel.titleState;
                    messageState = viewModel.messageState;
                } else {
                    messageState = null;
                    shareState = null;
                    imageState = null;
                    titleState = null;
                }
                o(1, shareState);
                o(2, imageState);
                o(3, titleState);
                o(4, messageState);
                Integer shareValue;
                if (shareState != null) {
                    shareValue = (Integer) shareState.value;
                } else {
                    shareValue = null;
                }
                Integer imageValue;
                if (imageState != null) {
                    imageValue = (Integer) imageState.value;
                } else {
                    imageValue = null;
                }
                Integer titleValue;
                if (titleState != null) {
                    titleValue = (Integer) titleState.value;
                } else {
                    titleValue = null;
                }
                // comparison keeps messageState's value uncast so it can first be compared by
                // reference with EmptyCrop.EMPTY; it stays null when messageState is null.
                if (messageState != null) {
                    comparison = messageState.value;
                }
                // Absent share, image and title values fall back to 0; 0 for share or image blocks
                // the crop below, while 0 for title still passes its >= 0 test.
                if (shareValue == null) {
                    heightVisibility = 0;
                } else {
                    heightVisibility = shareValue;
                }
                if (imageValue == null) {
                    imageStateNIntValue = 0;
                } else {
                    imageStateNIntValue = imageValue;
                }
                if (titleValue == null) {
                    widthVisibility = 0;
                } else {
                    widthVisibility = titleValue;
                }
            } else {
                heightVisibility = 0;
                imageStateNIntValue = 0;
                widthVisibility = 0;
            }
        } else {
            heightVisibility = 0;
            error = 0;
            imageStateNIntValue = 0;
            widthVisibility = 0;
        }
        if ((dirtyFlags& 0x7eL) != 0) {
            CropImageView cropView = this.cropView;
            // The crop is only applied once every value is usable
            if (widthVisibility >= 0) {
                if ((comparison != EmptyCrop.EMPTY)) {
                    if (imageStateNIntValue > 0) {
                        if (heightVisibility > 0) {
                            // Arguments come in a different order than the checks: titleState's
                            // value, the Rect, imageState's, then shareState's. Example: title 0,
                            // image 4, share 3 and a Rect other than EMPTY give setCrop(0, rect,
                            // 4, 3); share 0 or title -1 makes no call.
                            cropView.setCrop(widthVisibility, (Rect) comparison, imageStateNIntValue, heightVisibility);
                        }
                    }
                }
            }
        }
        // Only bits under 0x61 (0x1, 0x20, 0x40) touch the progress bar; a title change alone sets
        // 0x8, so f recomputes the crop and leaves mboundView2 as it was.
        if ((dirtyFlags& 0x61L) != 0) {
            this.mboundView2.setVisibility(error);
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
        // A change of fieldId 0 on local id 0 to 4 sets that state's bit and returns true; any
        // other fieldId or local id returns false with no bit set.
        switch (localFieldId) {
            case 0 : {
                ObservableString errorState = (ObservableString) object;
                return onErrorChanged(fieldId);
            }
            case 1 : {
                ObservableString shareState = (ObservableString) object;
                return onShareChanged(fieldId);
            }
            case 2 : {
                ObservableString imageState = (ObservableString) object;
                return onImageChanged(fieldId);
            }
            case 3 : {
                ObservableString titleState = (ObservableString) object;
                return onTitleChanged(fieldId);
            }
            case 4 : {
                ObservableString messageState = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShareChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
