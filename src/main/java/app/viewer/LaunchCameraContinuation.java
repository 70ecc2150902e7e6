/*
 * Coroutine body that shows a popup, described by an ErrorState, in a DownloadFragment's child
 * fragment manager. ViewEventHandler creates it for a ResetEvent and passes in the event's
 * request. If that manager has already saved its state, the body does nothing, so no UI change is
 * attempted after a save. The result is always Unit.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.alert.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import popup.PopupLauncher;

public final class LaunchCameraContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadFragment fragment;
    public final ErrorState launcher;

    public LaunchCameraContinuation(DownloadFragment fragment, ErrorState launcher, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchCameraContinuation(this.fragment, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built through create for each run and resumed at once with Unit.
        return ((LaunchCameraContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // The save check happens when the body runs, not when it was created. A show requested
        // before the save but run after it is dropped.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        if (stateSaved) {
            return unit;
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // The manager is fetched a second time and passed to PopupLauncher together with the
        // ErrorState given at construction.
        PopupLauncher.show(childFragmentManager, this.launcher);
        return unit;
    }
}
