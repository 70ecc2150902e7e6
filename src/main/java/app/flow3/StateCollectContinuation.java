/*
 * Holds the state of a paused StateFlowEmitter.emit call, with a saved emitter and value; resuming
 * stores the result, marks flags and calls emit(null, this) on the owner.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import suspension.SuspendContinuation;

public final class StateCollectContinuation extends SuspendContinuation {
    public StateFlowEmitter emitter;
    public Object label;
    public int flags;
    public Object value;
    public final StateFlowEmitter owner;

    public StateCollectContinuation(StateFlowEmitter stateFlowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = stateFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
