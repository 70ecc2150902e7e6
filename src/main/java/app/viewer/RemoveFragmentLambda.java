/*
 * Coroutine body that removes a ViewerExitFragment from its parent manager. It does so only while
 * the fragment is added and the parent has not saved its state; otherwise it returns Unit and the
 * fragment stays.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RemoveFragmentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerExitFragment fragment;

    public RemoveFragmentLambda(ViewerExitFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveFragmentLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveFragmentLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean added = fragment.isAdded();
        Unit unit = Unit.INSTANCE;
        // A commit after the parent has saved its state throws IllegalStateException, hence the
        // isStateSaved check. The isAdded check skips a fragment that is already gone.
        if (added && !fragment.getParentFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // commit is asynchronous, so the fragment is still attached when invokeSuspend
            // returns.
            transaction.commit();
        }
        return unit;
    }
}
