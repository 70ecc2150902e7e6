/*
 * Wraps an upstream flow so that each collection passes values through a SharedFlowEmitter built
 * from this flow, a fresh Ref and the downstream collector, with identity keys compared by
 * EqualityFunction.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import intrinsics.CoroutineSingletons;
import runtime.Ref;
import slots.SlotUtils;

public final class DistinctUntilChangedFlow implements Flow {
    public final Flow upstream;
    public final Function1 keySelector;
    public final Function2 areEquivalent;

    /**
     * Only the flow is taken; the selector and the comparison are always identity and
     * EqualityFunction.
     */
    public DistinctUntilChangedFlow(Flow flow) {
        IdentityFunction identity = IdentityFunction.identity;
        EqualityFunction equality = EqualityFunction.equality;
        this.upstream = flow;
        this.keySelector = identity;
        this.areEquivalent = equality;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new Ref on every collect call keeps each collector's state apart; it starts as
        // UNINITIALIZED before any value arrives.
        Ref ref = new Ref();
        ref.value = SlotUtils.UNINITIALIZED;
        Object result = this.upstream.collect(new SharedFlowEmitter(this, ref, flowCollector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
