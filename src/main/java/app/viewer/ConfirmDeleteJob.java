/*
 * Asks the user to confirm deleting the selected history queries by showing a message dialog in
 * HistoryFragment's child FragmentManager. It returns Unit without showing anything once that
 * manager has saved state, which keeps it from committing a fragment after a state save. The
 * dialog gets the delete-selected message with delete and cancel buttons, plus a
 * ParentFragmentRequest as its request.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import kotlin.coroutines.Continuation;
import app.dialog.AlertMessageDialog;
import app.dialog.ParentFragmentRequest;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dynamite.DialogLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ConfirmDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryFragment host;

    public ConfirmDeleteJob(HistoryFragment historyFragment, Continuation completion) {
        super(2, completion);
        this.host = historyFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConfirmDeleteJob(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmDeleteJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
        int i = AlertMessageDialog.DEFAULT_VALUE;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // The message and both button labels are passed as string resource ids boxed in Integer;
        // the two null arguments leave those slots empty.
        DialogLauncher.showMessage(childFragmentManager, new ParentFragmentRequest(0), null, new Integer(R.string.dialog_message_delete_selected_queries), new Integer(R.string.button_delete), new Integer(R.string.button_cancel), null, 136);
        return navigationEvent;
    }
}
