/*
 * Coroutine body behind a settings action that asks before deleting all queries. Each run makes a
 * fresh instance with the same fragment. It checks that the child fragment manager has not saved
 * its state, then opens an options dialog with the delete-all message and delete and cancel
 * buttons.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.AlertMessageDialog;
import app.dialog.ParentFragmentRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dynamite.DialogLauncher;
import kotlin.jvm.functions.Function2;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfirmDeleteAllAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;

    public ConfirmDeleteAllAction(SettingFragment settingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the fragment carries over into the new instance.
        return new ConfirmDeleteAllAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope, or the cast throws before any work starts.
        return ((ConfirmDeleteAllAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // Once state is saved, a fragment transaction would throw IllegalStateException, so the
        // dialog is skipped rather than shown.
        if (fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        int defaultValue = AlertMessageDialog.DEFAULT_VALUE;
        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", supportFragmentManager);
        DialogLauncher.showOptionsDialog(supportFragmentManager, new ParentFragmentRequest(0), null, new Integer(R.string.dialog_message_delete_all_queries), new Integer(R.string.button_delete), new Integer(R.string.button_cancel), null, 136);
        return Unit.INSTANCE;
    }
}
