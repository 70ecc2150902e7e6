package app.dialog;

import com.google.android.gms.internal.ads.kb1;

import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.event.NavigationEvent;
import app.function.SuspendFunction;
import app.scope.CoroutineOwner;

/**
 * Closes the loading dialog without passing on any result.
 */
public final class DismissIfVisibleJob extends SuspendLambda implements SuspendFunction {
    public final ImageLoadingDialog fragment;

    public DismissIfVisibleJob(ImageLoadingDialog imageLoadingDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageLoadingDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissIfVisibleJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissIfVisibleJob) create((CoroutineOwner) obj, (Continuation) obj2)).invokeSuspend(NavigationEvent.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ImageLoadingDialog imageLoadingDialog = fragment;
        boolean added = imageLoadingDialog.A();
        NavigationEvent navigationEvent = NavigationEvent.instance;
        // Stops when the dialog is not added or its state is saved, because the dismiss and the
        // pending-transaction flush would fail then.
        if (!added || imageLoadingDialog.t().M()) {
            return navigationEvent;
        }
        imageLoadingDialog.d0(false, false);
        // Runs the pending fragment transactions right away, so the dismissal is finished before
        // the job ends.
        imageLoadingDialog.t().A();
        return navigationEvent;
    }
}
