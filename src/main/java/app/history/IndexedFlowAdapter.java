/*
 * Flow wrapper that collects an inner flow through a MappedFlowCollector picked by index. Each
 * value from the inner flow passes through that mapping collector before reaching the caller's
 * collector.
 */
package app.history;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class IndexedFlowAdapter implements Flow {
    public final int index;
    public final Flow flow;

    public IndexedFlowAdapter(Flow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    // Collects the wrapped flow through a collector chosen by the index.
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.index;
        Flow flow = this.flow;
        switch (index) {
            case 0:
                {
                    Object outcome = flow.collect(new MappedFlowCollector(0, collector), completion);
                    // If collection suspends, the marker is passed back to the caller; otherwise
                    // the finished collection is reported as Unit.
                    return outcome == suspended ? outcome : unit;
                }
            case 1:
                {
                    Object outcome = flow.collect(new MappedFlowCollector(1, collector), completion);
                    return outcome == suspended ? outcome : unit;
                }
            // Any index other than 0 or 1 lands here, so index 5 collects exactly like index 2.
            default:
                {
                    Object outcome = flow.collect(new MappedFlowCollector(2, collector), completion);
                    return outcome == suspended ? outcome : unit;
                }
        }
    }
}
