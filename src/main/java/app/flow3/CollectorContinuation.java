/*
 * Holds the state of a paused SharedFlowSource.collect call, so that resuming it stores the result
 * and calls collect again with this object in place of a collector.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import slots.Slot;
import suspension.SuspendContinuation;

public final class CollectorContinuation extends SuspendContinuation {
    public Slot collector;
    public Object label;
    public int flags;
    public final SharedFlowSource owner;

    public CollectorContinuation(SharedFlowSource sharedFlowSource, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        // Sets only the sign bit and keeps the lower bits, so flags 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
