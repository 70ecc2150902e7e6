/*
 * Holds the state of a paused StateFlowSource.collectTo call, including its ChannelProducer;
 * resuming stores the result, marks flags and calls collectTo with a null first argument and this
 * object.
 */
package app.flow3;

import channels.ChannelProducer;
import kotlin.coroutines.Continuation;
import suspension.SuspendContinuation;

public final class EmitContinuation extends SuspendContinuation {
    public ChannelProducer producer;
    public Object label;
    public int flags;
    public final StateFlowSource owner;

    public EmitContinuation(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.owner = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectTo(null, this);
    }
}
