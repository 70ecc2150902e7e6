/*
 * Suspension frame that resumes a HistoryFlow collect call: it stores the resumed result and
 * re-enters collect with itself as the frame.
 */
package app.flow4;

import app.history.HistoryFlow;
import coroutines.CallFrame;
import frames.SuspendFrame;

public final class CoroutineState extends SuspendFrame {
    public int label;
    public Object result;
    public final HistoryFlow source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower label bits are kept.
        label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }

    public CoroutineState(HistoryFlow historyFlow, CallFrame completion) {
        super(completion);
        this.source = historyFlow;
    }
}
