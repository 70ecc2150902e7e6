/*
 * Coroutine body that removes a ViewerEnterFragment through its parent fragment manager. The
 * removal happens only when the fragment is still added and the parent manager has not saved its
 * state; otherwise the body changes nothing. The removal is committed rather than executed
 * immediately. The result is always Unit.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RemoveFragmentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerEnterFragment fragment;

    public RemoveFragmentContinuation(ViewerEnterFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveFragmentContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveFragmentContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean added = fragment.isAdded();
        Unit unit = Unit.INSTANCE;
        // isAdded is tested first because getParentFragmentManager throws IllegalStateException
        // for a fragment that has no manager. The save check prevents committing a transaction
        // after onSaveInstanceState.
        if (added && !fragment.getParentFragmentManager().isStateSaved()) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.remove(fragment);
            // commit only schedules the removal; it runs later on the main thread, not before this
            // method returns.
            transaction.commit();
        }
        return unit;
    }
}
