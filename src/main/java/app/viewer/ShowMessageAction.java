/*
 * Shows a dialog message that is fixed at construction. Each run copies that message and the
 * fragment into a fresh instance. It returns early once the child fragment manager has saved its
 * state; otherwise it hands the message to PopupLauncher.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import popup.PopupLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.alert.ErrorState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows a ErrorState through the browse fragment's child fragment manager.
 */
public final class ShowMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;
    public final ErrorState message;

    public ShowMessageAction(DownloadLocationFragment browseFragment, ErrorState dialogMessage, Continuation continuation) {
        super(2, continuation);
        this.fragment = browseFragment;
        this.message = dialogMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored.
        return new ShowMessageAction(this.fragment, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ShowMessageAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // Showing a dialog after state is saved throws IllegalStateException, so this run does
        // nothing instead.
        if (fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", supportFragmentManager);
        // Nothing here checks for a popup already on screen; any such handling is left to
        // PopupLauncher.
        PopupLauncher.show(supportFragmentManager, this.message);
        return Unit.INSTANCE;
    }
}
