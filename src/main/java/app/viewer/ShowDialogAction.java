package app.viewer;

import app.alert.AlertHolder;
import continuation.Resumable;
import core.NavigationEvent;
import coroutine.SuspendBlock;
import function.BinaryFunction;
import popup.PopupLauncher;
import scope.CoroutineOwner;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

/**
 * Shows the alert held in request in the image viewer fragment's child fragment manager.
 */
public final class ShowDialogAction extends SuspendBlock implements BinaryFunction {
    public final AlertHolder request;
    public final ImageViewerFragment fragment;

    public ShowDialogAction(ImageViewerFragment imageViewerFragment, AlertHolder alertHolder, Resumable resumable) {
        super(2, resumable);
        this.fragment = imageViewerFragment;
        this.request = alertHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ShowDialogAction) create((CoroutineOwner) obj, (Resumable) obj2)).invokeSuspend(NavigationEvent.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ShowDialogAction(this.fragment, this.request, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ImageViewerFragment imageViewerFragment = this.fragment;
        // An alert asked for after the state is saved is dropped, since showing it would throw.
        if (imageViewerFragment.getChildFragmentManager().M()) {
            return NavigationEvent.INSTANCE;
        }
        FragmentManager childFragmentManager = imageViewerFragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        PopupLauncher.showAlert(childFragmentManager, this.request);
        return NavigationEvent.INSTANCE;
    }
}
