/*
 * Holds the state of a paused SharedFlowImpl.awaitSubscription call: the flow, the delegate
 * collector, its ReplaySlot and a ChannelSource. Resuming stores the result and calls the static
 * awaitSubscription with the owner, a null collector and this object.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import scopes.ChannelSource;
import suspension.SuspendContinuation;

public final class SharedFlowSubscribeContinuation extends SuspendContinuation {
    public SharedFlowImpl destination;
    public FlowCollector delegate;
    public ReplaySlot slot;
    public ChannelSource source;
    public Object label;
    public int flags;
    public final SharedFlowImpl owner;

    public SharedFlowSubscribeContinuation(SharedFlowImpl sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return SharedFlowImpl.awaitSubscription(this.owner, null, this);
    }
}
