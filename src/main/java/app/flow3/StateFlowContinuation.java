/*
 * Holds the state of a paused StateFlowImpl.collect call: the flow, the collector, its
 * StateFlowSlot, a ChannelSource and a saved value. Resuming stores the result, sets the sign bit
 * of flags and calls collect(null, this) on the owner.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import scopes.ChannelSource;
import suspension.SuspendContinuation;

public final class StateFlowContinuation extends SuspendContinuation {
    public StateFlowImpl flow;
    public FlowCollector collector;
    public StateFlowSlot slot;
    public ChannelSource source;
    public Object value;
    public Object label;
    public int flags;
    public final StateFlowImpl owner;

    public StateFlowContinuation(StateFlowImpl stateFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = stateFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
