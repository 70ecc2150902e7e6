/*
 * Wraps a suspending call as a two-argument Kotlin lambda so it can be started as a coroutine.
 * invoke builds a fresh copy bound to the given continuation and runs its body. That body suspends
 * in the Kotlin-side PermissionResultDispatcher function with the captured fragment, passing
 * itself as the continuation to resume.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands a permission request's result to the fragment that asked for it
 * (PermissionResultDispatcher in the Kotlin file beside this one).
 */
public final class PermissionResultDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionRequestFragment fragment;

    public PermissionResultDispatcher(PermissionRequestFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance for each start keeps each run's continuation and state apart while
        // sharing the same fragment.
        return new PermissionResultDispatcher(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionResultDispatcher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        return PermissionResultDispatcherKt.PermissionResultDispatcher(fragment, this);
    }
}
