/*
 * Holds the state of a paused call through ur0.k: a collector, a channel receiver, a cursor and a
 * consume flag. Resuming stores the result, marks flags and calls ur0.k(null, null, false, this).
 */
package app.flow3;

import com.google.android.gms.internal.ads.ur0;

import channels.ChannelCursor;
import channels.ChannelReceiver;
import kotlin.coroutines.Continuation;
import suspension.SuspendContinuation;

public final class ResumeContinuation extends SuspendContinuation {
    public FlowCollector collector;
    public ChannelReceiver receiver;
    public ChannelCursor cursor;
    public boolean consume;
    public Object label;
    public int flags;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.flags |= Integer.MIN_VALUE;
        return ur0.k(null, null, false, this);
    }
}
