package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.continuation.Completion;
import app.dialog.AlertMessageDialog;
import app.dialog.ParentFragmentRequest;
import kotlin.jvm.functions.Function2;
import app.jobs.SuspendJob;
import dynamite.DialogLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine body that asks the user to confirm deletion of the selected queries.
 */
public final class ConfirmDeleteJob extends SuspendJob implements Function2 {
    public final HistoryFragment host;

    public ConfirmDeleteJob(HistoryFragment historyFragment, Completion completion) {
        super(2, completion);
        this.host = historyFragment;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ConfirmDeleteJob(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmDeleteJob) create((CoroutineScope) scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.host;
        FragmentManager manager = fragment.getChildFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        // When M() is true, no dialog is shown and the job finishes at once.
        if (manager.isStateSaved()) {
            return navigationEvent;
        }
        int i = AlertMessageDialog.DEFAULT_VALUE;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // ParentFragmentRequest(0) sends the answer back to the host; the null arguments and 136
        // are passed as they stand to showMessage.
        DialogLauncher.showMessage(childFragmentManager, new ParentFragmentRequest(0), null, new Integer(R.string.dialog_message_delete_selected_queries), new Integer(R.string.button_delete), new Integer(R.string.button_cancel), null, 136);
        return navigationEvent;
    }
}
