/*
 * Opens a dialog for an image source in the image viewer's child fragment manager through
 * DialogLauncher.c with the argument 1. If the manager has already saved its state, nothing is
 * shown. ShowPanelAction does the same with the argument 2. create copies the fragment and image
 * source into each new instance.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog.ImageLoadingDialog;
import kotlin.jvm.functions.Function2;
import app.imagesearch.ImageSource;
import dynamite.DialogLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

public final class ShowOverlayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerFragment fragment;
    /**
     * The image source given to the dialog launcher, unchanged.
     */
    public final ImageSource listener;

    public ShowOverlayAction(ImageViewerFragment imageViewerFragment, ImageSource imageSource, Continuation resumable) {
        super(2, resumable);
        this.fragment = imageViewerFragment;
        this.listener = imageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOverlayAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ShowOverlayAction(this.fragment, this.listener, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ImageViewerFragment imageViewerFragment = this.fragment;
        // Once state is saved the request is dropped and not retried later.
        if (imageViewerFragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        int instance = ImageLoadingDialog.DEFAULT_VALUE;
        FragmentManager childFragmentManager = imageViewerFragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // The argument 1 is the only difference from ShowPanelAction, which passes 2.
        DialogLauncher.c(childFragmentManager, 1, this.listener);
        return Unit.INSTANCE;
    }
}
