/*
 * Coroutine body that shows an ErrorState through PopupLauncher on a SearchByImageFragment's child
 * manager. ViewerEventDispatcher launches it for a ResetEvent, and if the child manager has
 * already saved its state the message is dropped without retry.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import popup.PopupLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.alert.ErrorState;

/**
 * Shows message through PopupLauncher on the child manager. When M() reports true the message is
 * discarded, not queued.
 */
public final class ShowDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByImageFragment fragment;
    /**
     * Taken from ResetEvent.dialog by ViewerEventDispatcher and passed to PopupLauncher unchanged.
     */
    public final ErrorState message;

    public ShowDialogLambda(SearchByImageFragment fragment, ErrorState message, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDialogLambda(fragment, message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowDialogLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        // The check uses the same child manager that PopupLauncher.show receives, so it tests the
        // manager the popup would go to.
        if (stateSaved) {
            return unit;
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", fragmentManager);
        PopupLauncher.show(fragmentManager, message);
        return unit;
    }
}
