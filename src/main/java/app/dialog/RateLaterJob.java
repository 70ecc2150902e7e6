/*
 * Coroutine body for the rate dialog's later button: it calls resetRatePrompt(true), the same
 * argument RateOnStoreJob passes, then dismisses the dialog and applies the pending transaction
 * immediately. invoke makes a fresh copy through create and runs it once with Unit.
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

public final class RateLaterJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((RateLaterJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        RateAppDialog rateAppDialog = fragment;
        FragmentManager fragmentManager = rateAppDialog.getFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        // Does nothing when the dialog has no fragment manager or its state was saved, because
        // dismiss commits a transaction that is refused after onSaveInstanceState.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            RatePromptController rateStateModel = rateAppDialog.rateStateModel;
            if (rateStateModel != null) {
                // Prompt state is updated before dismissal, so a null rateStateModel leaves the
                // dialog open and throws NullPointerException via throw null.
                rateStateModel.resetRatePrompt(true);
                rateAppDialog.dismiss();
                ec1.e(rateAppDialog).executePendingTransactions();
            } else {
                kb1.q("rateStateModel");
                throw null;
            }
        }
        return navigationEvent;
    }
}
