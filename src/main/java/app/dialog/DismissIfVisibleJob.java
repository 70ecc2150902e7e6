/*
 * Coroutine body that closes the image loading dialog, the same guard and steps as
 * DismissDialogJob but written with an early return. invoke copies the job through create, drops
 * the scope argument and runs invokeSuspend with Unit in a single step.
 */
package app.dialog;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissIfVisibleJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((DismissIfVisibleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ImageLoadingDialog imageLoadingDialog = fragment;
        boolean added = imageLoadingDialog.isAdded();
        Unit navigationEvent = Unit.INSTANCE;
        // Early exit when detached or after state was saved: a dismiss then would commit a
        // fragment transaction that FragmentManager rejects with IllegalStateException.
        if (!added || imageLoadingDialog.getParentFragmentManager().isStateSaved()) {
            return navigationEvent;
        }
        imageLoadingDialog.dismiss();
        // Forces the pending removal to finish before returning, so the dialog is off its fragment
        // manager when the job's Unit result is delivered.
        imageLoadingDialog.getParentFragmentManager().executePendingTransactions();
        return navigationEvent;
    }
}
