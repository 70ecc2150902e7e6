/*
 * Holds the state of a paused SharedFlowEmitter.emit call; resuming stores the result in label,
 * sets the sign bit of flags and calls emit(null, this) on the same emitter.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import suspension.SuspendContinuation;

public final class SharedFlowContinuation extends SuspendContinuation {
    public Object label;
    public int flags;
    public final SharedFlowEmitter owner;

    public SharedFlowContinuation(SharedFlowEmitter sharedFlowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
