/*
 * Coroutine body that shows a popup, built from an ErrorState, in a DownloadLocationFragment's
 * child fragment manager. ScreenEventHandler creates it for a ResetEvent and passes the event's
 * request. When that child manager has already saved its state, nothing is shown, so the UI is
 * never changed after a save. Every path returns Unit.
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

public final class LaunchGalleryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;
    public final ErrorState launcher;

    public LaunchGalleryContinuation(DownloadLocationFragment fragment, ErrorState launcher, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchGalleryContinuation(this.fragment, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates a new instance and runs it straight away with Unit as the resumed value.
        return ((LaunchGalleryContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // The check uses the manager's state at run time, so a request made before the save but
        // run after it is silently skipped.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        if (stateSaved) {
            return unit;
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        // The popup goes to the child manager of the fragment that was captured, not to the
        // activity's manager.
        PopupLauncher.show(childFragmentManager, this.launcher);
        return unit;
    }
}
