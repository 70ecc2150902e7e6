/*
 * Holds the state of a paused CollectorWrapper.collectStart call; resuming stores the result in
 * label, sets the sign bit of flags and calls collectStart(0, this) on the same wrapper.
 */
package app.flow3;

import app.flow.CollectorWrapper;
import kotlin.coroutines.Continuation;
import suspension.SuspendContinuation;

public final class SlotContinuation extends SuspendContinuation {
    public Object label;
    public int flags;
    public final CollectorWrapper owner;

    public SlotContinuation(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectStart(0, this);
    }
}
