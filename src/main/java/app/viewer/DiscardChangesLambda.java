/*
 * Coroutine body that asks whether to discard a change, shown through DialogLauncher on the
 * fragment's child manager with discard and cancel buttons. Once that manager has saved its state
 * it does nothing, so no dialog appears and nothing is queued for later.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.AlertMessageDialog;
import app.dialog.ParentFragmentRequest;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dynamite.DialogLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class DiscardChangesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;

    public DiscardChangesLambda(DownloadLocationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and binds a fresh copy to the same fragment, the same pattern every
        // SuspendLambda in this package follows.
        return new DiscardChangesLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DiscardChangesLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        // Returning early drops the request, and the caller gets the same Unit result as when the
        // dialog is shown.
        if (stateSaved) {
            return unit;
        }
        int defaultValue = AlertMessageDialog.DEFAULT_VALUE;
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", fragmentManager);
        // The message and both button labels go in as boxed string resource ids. The request
        // object and the trailing 136 are handed to DialogLauncher as they are.
        DialogLauncher.showOptionsDialog(fragmentManager, new ParentFragmentRequest(1), null, new Integer(R.string.dialog_message_discard_this_change),
                new Integer(R.string.button_discard), new Integer(R.string.button_cancel), null, 136);
        return unit;
    }
}
