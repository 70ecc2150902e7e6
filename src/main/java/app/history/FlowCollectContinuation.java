/*
 * Continuation for a suspended MappedFlowCollector.emit call. When resumed, it stores the value,
 * marks the label and calls emit again, passing itself so emit can continue.
 */
package app.history;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedFlowCollector collector;

    public FlowCollectContinuation(MappedFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resume flag before re-entering emit.
        label |= 0x1 << 31;
        return collector.emit(null, this);
    }
}
