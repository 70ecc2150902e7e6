/*
 * Holds the saved fields of a paused call that runs through sr0.s; resuming it records the result
 * in label, marks flags and calls sr0.s again with itself.
 */
package app.flow3;

import com.google.android.gms.internal.ads.sr0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import runtime.Ref;
import suspension.SuspendContinuation;

public final class CombineContinuation extends SuspendContinuation {
    public Function2 distance;
    public Ref ref;
    public StateFlowEmitter files;
    public Object label;
    public int flags;

    public CombineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        // Only the sign bit changes; any lower bits already in flags stay set.
        this.flags |= Integer.MIN_VALUE;
        return sr0.s(null, null, this);
    }
}
