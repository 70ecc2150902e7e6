/*
 * Suspend function that tests whether a subscription count is above zero and answers at once,
 * without suspending. invoke builds a fresh instance that holds the count and runs it directly.
 */
package app.flow3;

import com.google.android.gms.internal.ads.kb1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscriptionCountPositive extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public SubscriptionCountPositive(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscriptionCountPositive subscriptionCountPositive = new SubscriptionCountPositive(2, continuation);
        // label holds the count itself, truncated to an int by intValue.
        subscriptionCountPositive.label = ((Number) value).intValue();
        return subscriptionCountPositive;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        // The count must be a Number, or the cast throws ClassCastException.
        return ((SubscriptionCountPositive) create(Integer.valueOf(((Number) count).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        // A count of 3 gives true; a count of 0 or -1 gives false.
        return Boolean.valueOf(this.label > 0);
    }
}
