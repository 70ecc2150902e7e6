/*
 * Serves several crop-screen events with one listener class; the kind number fixed at construction
 * picks the action. Kind 2 rotates the crop view clockwise, and any kind other than 0, 1 or 2
 * rotates it counterclockwise. Kind 0 removes the cropper fragment, with a fade exit when the
 * event asks for animation. Kind 1 reads the crop angle and rectangle and stores them as the crop
 * result in the share view model's history store. Each branch casts the event to the type its kind
 * expects, so pairing a kind with another event type throws ClassCastException.
 */
package app.viewer;

import android.graphics.Rect;

import app.action.CloseDrawer;
import app.action.DismissDialog;
import app.action.GoHome;
import app.action.RemoveFragment;
import app.ui.crop.RotationDirection;
import app.functional.Listener;
import app.ui2.Registry;
import app.imagesearch.main.CropResult;
import app.relay.HistorySetStore;
import app.flow2.ShareViewModel;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.CropImageView;

public final class CropEventHandler implements Listener {
    public final int kind;
    public final CropperFragment owner;

    public CropEventHandler(CropperFragment cropperFragment, int i) {
        // kind must match the event type that will later reach accept.
        this.kind = i;
        this.owner = cropperFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CropperFragment cropperFragment = this.owner;
        switch (i) {
            case 2:
                CloseDrawer closeDrawer = (CloseDrawer) obj;
                CropImageView cropImageView = cropperFragment.binding.cropView;
                cropImageView.getClass();
                cropImageView.rotate(RotationDirection.CLOCKWISE);
                return;
            default:
                GoHome goHome = (GoHome) obj;
                CropImageView cropImageView2 = cropperFragment.binding.cropView;
                cropImageView2.getClass();
                cropImageView2.rotate(RotationDirection.COUNTERCLOCKWISE);
                return;
            case 0:
                RemoveFragment removeFragment = (RemoveFragment) obj;
                int mode = CropperFragment.defaultMode;
                FragmentManager fragmentManager = cropperFragment.getFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                // An exit animation of 0 means none. The enter, pop-enter and pop-exit slots are
                // all 0, so only the exit can animate.
                int exitAnim = removeFragment.isAnimate ? R.anim.content_fade_exit : 0;
                backStackRecord.setCustomAnimations(0, exitAnim, 0, 0);
                backStackRecord.remove(cropperFragment);
                backStackRecord.commit();
                return;
            case 1:
                DismissDialog dismissDialog = (DismissDialog) obj;
                int angle = cropperFragment.binding.cropView.getAngle();
                CropImageView cropImageView3 = cropperFragment.binding.cropView;
                int width = cropperFragment.originalWidth;
                int height = cropperFragment.originalHeight;
                // The rectangle is asked for in terms of the original image width and height
                // rather than the view's size.
                Rect rect = cropImageView3.getCropRect(width, height);
                // If the angle is negative or the rectangle is null, the event is dropped and
                // nothing is stored.
                if (angle >= 0 && rect != null) {
                    ShareViewModel shareViewModel = cropperFragment.viewModel;
                    shareViewModel.getClass();
                    Registry.broadcast(angle, rect);
                    HistorySetStore historySetStore = shareViewModel.repository.historySetStore;
                    // The store is written only while it is empty, so the first stored result
                    // wins. A failure already stored by ImageLoadListener on the same store blocks
                    // this write.
                    if (historySetStore.get() == null) {
                        historySetStore.set(new CropResult(0, angle, rect, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
