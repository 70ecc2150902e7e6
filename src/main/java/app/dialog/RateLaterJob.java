package app.dialog;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.event.NavigationEvent;
import app.function.SuspendFunction;
import app.rating.RateStateModel;
import app.scope.CoroutineOwner;

/**
 * Records a "later" choice and then closes the rating dialog.
 */
public final class RateLaterJob extends SuspendLambda implements SuspendFunction {
    public final RateAppDialog fragment;

    public RateLaterJob(RateAppDialog rateAppDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateAppDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateLaterJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateLaterJob) create((CoroutineOwner) obj, (Continuation) obj2)).invokeSuspend(NavigationEvent.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        RateAppDialog rateAppDialog = fragment;
        FragmentManager fragmentManager = rateAppDialog.D;
        NavigationEvent navigationEvent = NavigationEvent.instance;
        // Does nothing when the dialog is detached or its state is saved, so nothing is recorded.
        if (fragmentManager != null && !fragmentManager.M()) {
            RateStateModel rateStateModel = rateAppDialog.rateStateModel;
            if (rateStateModel != null) {
                // Saves true, the same value the store path saves; only the dismiss path saves
                // false.
                rateStateModel.save(true);
                rateAppDialog.d0(false, false);
                ec1.e(rateAppDialog).A();
            } else {
                // Reaching here means the model was never injected, so it is reported instead of
                // being skipped.
                kb1.q("rateStateModel");
                throw null;
            }
        }
        return navigationEvent;
    }
}
