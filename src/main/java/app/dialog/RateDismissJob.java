/*
 * Coroutine body for the rate dialog's dismiss button: when the dialog is attached and its state
 * not yet saved, it calls resetRatePrompt(false) on the dialog's RatePromptController, dismisses
 * the dialog and applies the pending transaction at once. It matches RateLaterJob except for that
 * false argument.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import consent.RatePromptController;
import kotlinx.coroutines.CoroutineScope;

public final class RateDismissJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateAppDialog fragment;

    public RateDismissJob(RateAppDialog rateAppDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateAppDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateDismissJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateDismissJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        RateAppDialog rateAppDialog = fragment;
        FragmentManager fragmentManager = rateAppDialog.getFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        // getFragmentManager is null once the dialog is detached; with the saved-state check this
        // keeps dismiss from committing a transaction FragmentManager would refuse.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            RatePromptController rateStateModel = rateAppDialog.rateStateModel;
            if (rateStateModel != null) {
                rateStateModel.resetRatePrompt(false);
                rateAppDialog.dismiss();
                ec1.e(rateAppDialog).executePendingTransactions();
            } else {
                // A missing rateStateModel stops here with the NullPointerException from throw
                // null, before the dialog is dismissed.
                kb1.q("rateStateModel");
                throw null;
            }
        }
        return navigationEvent;
    }
}
