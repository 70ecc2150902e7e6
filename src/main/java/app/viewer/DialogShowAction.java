/*
 * Shows the given error state as a popup in the search fragment's child fragment manager. If that
 * manager has already saved its state, the request is dropped. create builds a fresh instance with
 * the same fragment and error state for each run.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import popup.PopupLauncher;
import app.alert.ErrorState;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

public final class DialogShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    public final ErrorState dialog;

    public DialogShowAction(SearchFragment searchFragment, ErrorState dialogRequest, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchFragment;
        this.dialog = dialogRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogShowAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new DialogShowAction(this.fragment, this.dialog, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        // A request dropped here is not retried, so an error that arrives while state is saved is
        // never shown.
        if (this.fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        PopupLauncher.show(childFragmentManager, this.dialog);
        return Unit.INSTANCE;
    }
}
