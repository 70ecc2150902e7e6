/*
 * Combines two flows for one collector by handing both to sr0.j, together with NullSupplier and
 * the given transform wrapped in a CombineLambda.
 */
package app.flow3;

import com.google.android.gms.internal.ads.sr0;

import combine.CombineLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Callback3;
import intrinsics.CoroutineSingletons;

public final class CombinedFlow implements Flow {
    public final Flow worker;
    public final Flow b;
    public final Callback3 createWorker;

    public CombinedFlow(Flow flow, Flow flow2, Callback3 transform) {
        this.worker = flow;
        this.b = flow2;
        this.createWorker = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The array order fixes which flow is first: worker, then b.
        Object result = sr0.j(continuation, NullSupplier.INSTANCE, new CombineLambda(this.createWorker, null, 3), flowCollector, new Flow[]{this.worker, this.b});
        // Any result other than COROUTINE_SUSPENDED is reported as Unit, so callers see only
        // "suspended" or "done".
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
