/*
 * Coroutine body that closes the save image dialog only when that is allowed. invoke builds a
 * fresh copy through create, ignoring the scope argument, and runs invokeSuspend once with Unit;
 * nothing suspends, so it finishes in one step and returns Unit.
 */
package app.dialog;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveImageDialog fragment;

    public DismissDialogJob(SaveImageDialog saveImageDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = saveImageDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissDialogJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        SaveImageDialog saveImageDialog = fragment;
        boolean added = saveImageDialog.isAdded();
        Unit navigationEvent = Unit.INSTANCE;
        // Skipped when the dialog is detached or its manager has saved state, since committing
        // after onSaveInstanceState makes FragmentManager throw IllegalStateException.
        if (added && !saveImageDialog.getParentFragmentManager().isStateSaved()) {
            saveImageDialog.dismiss();
            // Applies the dismissal right away instead of on a later main-thread pass, so code
            // after this job sees the dialog gone.
            saveImageDialog.getParentFragmentManager().executePendingTransactions();
        }
        return navigationEvent;
    }
}
