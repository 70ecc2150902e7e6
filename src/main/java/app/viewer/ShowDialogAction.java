/*
 * Shows an alert from its AlertHolder in the image viewer's child fragment manager through
 * PopupLauncher.showAlert. If that manager has already saved its state, the alert is dropped, not
 * deferred. create copies the fragment and alert holder into a new instance, and invoke runs
 * create and then invokeSuspend.
 */
package app.viewer;

import app.alert.AlertHolder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import popup.PopupLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

public final class ShowDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertHolder request;
    public final ImageViewerFragment fragment;

    public ShowDialogAction(ImageViewerFragment imageViewerFragment, AlertHolder alertHolder, Continuation resumable) {
        super(2, resumable);
        this.fragment = imageViewerFragment;
        this.request = alertHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ShowDialogAction(this.fragment, this.request, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ImageViewerFragment imageViewerFragment = this.fragment;
        // This is the same guard DialogShowAction uses on the search screen. The difference is
        // that here an AlertHolder goes to showAlert rather than an ErrorState to show.
        if (imageViewerFragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        FragmentManager childFragmentManager = imageViewerFragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        PopupLauncher.showAlert(childFragmentManager, this.request);
        return Unit.INSTANCE;
    }
}
