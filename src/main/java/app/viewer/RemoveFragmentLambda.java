package app.viewer;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import coroutines.Continuation;
import coroutinescore.CoroutineOwner;
import coroutinesjvm.SuspendLambda;
import functions.Callback2;
import kotlinbase.Unit;

/**
 * Removes this fragment through t() only when A() is true and t().M() is false. Otherwise nothing
 * happens and the fragment stays.
 */
public final class RemoveFragmentLambda extends SuspendLambda implements Callback2 {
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
        return ((RemoveFragmentLambda) create((CoroutineOwner) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        boolean added = fragment.A();
        Unit unit = Unit.INSTANCE;
        // Both checks are read when the coroutine runs, not at launch, so state changes in between
        // are respected.
        if (added && !fragment.t().M()) {
            FragmentManager fragmentManager = fragment.t();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.k(fragment);
            transaction.f();
        }
        return unit;
    }
}
