/*
 * Coroutine body behind the rate dialog's store button: it opens this app's store listing, falls
 * back to an ErrorState popup wrapping NoAppError when ur0.x rejects the intent, then updates the
 * rate prompt state and dismisses. The order is fixed, with the activity or popup first,
 * resetRatePrompt(true) next and dismissal last, and all of it is skipped when the dialog is
 * detached or its state is saved. invoke copies the job through create and runs it once with Unit.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.alert.ErrorState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.error.NoAppError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import popup.PopupLauncher;
import consent.RatePromptController;
import kotlinx.coroutines.CoroutineScope;

public final class RateOnStoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateAppDialog fragment;
    public final Context context;

    public RateOnStoreJob(RateAppDialog rateAppDialog, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateAppDialog;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateOnStoreJob(fragment, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateOnStoreJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        RateAppDialog rateAppDialog = fragment;
        FragmentManager fragmentManager = rateAppDialog.getFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            Context context = this.context;
            kb1.h("context", context);
            Intent defaultIntent = new Intent("android.intent.action.VIEW");
            // The details URL carries this app's package name, and setPackage limits resolution to
            // the com.android.vending package, so no browser is offered as a handler.
            defaultIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            defaultIntent.setPackage("com.android.vending");
            if (ur0.x(context, defaultIntent)) {
                rateAppDialog.startActivity(defaultIntent);
            } else {
                // Uses the parent's manager for the popup because this dialog is itself dismissed
                // a few steps later.
                FragmentManager parentFragmentManager = rateAppDialog.getParentFragmentManager();
                kb1.g("getParentFragmentManager(...)", parentFragmentManager);
                PopupLauncher.show(parentFragmentManager, new ErrorState(7, new NoAppError()));
            }
            RatePromptController rateStateModel = rateAppDialog.rateStateModel;
            if (rateStateModel != null) {
                // Passes true, as RateLaterJob does, while RateDismissJob passes false; a null
                // rateStateModel ends in the NullPointerException of throw null after the store
                // activity or popup has already started.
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
