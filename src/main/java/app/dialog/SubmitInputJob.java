/*
 * A two-argument suspend lambda that TextInputDialog's positive button launches. create makes a
 * fresh copy bound to the same dialog for each run, and invoke routes through create into
 * invokeSuspend. That method reads the live text from the dialog's input binding and casts the
 * parent fragment to ResultListener.
 */
package app.dialog;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the text of the input dialog to its parent fragment under "name" with the request code
 * of the arguments, and closes the dialog; nothing happens once the state is saved.
 */
public final class SubmitInputJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextInputDialog dialog;

    public SubmitInputJob(TextInputDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitInputJob(dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitInputJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        // Stops when the dialog is detached, where requireParentFragment would throw, or after
        // state is saved, where dismiss would throw IllegalStateException.
        if (!dialog.isAdded() || dialog.getParentFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        Bundle name = new Bundle();
        name.putString("name", dialog.input.inputField.getText().toString());
        ((ResultListener) dialog.requireParentFragment()).onResult(dialog.requireArguments().getInt("arg_request_code"), name);
        // The dialog is dismissed only after onResult returns, so an exception from onResult or
        // from the cast leaves it open.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
