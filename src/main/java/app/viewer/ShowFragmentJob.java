/*
 * Shows a popup for a given ErrorState in ImageViewerFragment's child FragmentManager. It does
 * nothing once that manager has saved state, so no fragment is shown after a state save. create
 * copies the host and the ErrorState into a new instance, so each run uses the values given at
 * construction.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import popup.PopupLauncher;
import app.alert.ErrorState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowFragmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewerFragment host;
    public final ErrorState callback;

    public ShowFragmentJob(ImageViewerFragment imageViewerFragment, ErrorState request, Continuation completion) {
        super(2, completion);
        this.host = imageViewerFragment;
        this.callback = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowFragmentJob(this.host, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowFragmentJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.host;
        FragmentManager manager = fragment.getChildFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        if (manager.isStateSaved()) {
            return navigationEvent;
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // The ErrorState given at construction is what the popup receives; the job itself always
        // completes with Unit.
        PopupLauncher.show(childFragmentManager, this.callback);
        return navigationEvent;
    }
}
