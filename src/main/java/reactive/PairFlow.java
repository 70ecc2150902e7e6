/*
 * Both flows become RxJava Observables, combineLatest joins them through combiner, and the result
 * becomes a Flow again, all once in the constructor; collect just delegates.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Flow of two flows' latest values joined by combiner; it emits once both have a value and again
 * whenever either changes.
 */
public final class PairFlow implements Flow {
    private final Flow combined;

    public PairFlow(Flow first, Flow second, Function2 combiner) {
        Observable firstValues = RxConvertKt.asObservable(first, EmptyCoroutineContext.INSTANCE);
        Observable secondValues = RxConvertKt.asObservable(second, EmptyCoroutineContext.INSTANCE);
        // The combiner gets the first flow's latest value, then the second's; if either completes
        // without a value, nothing is ever emitted.
        this.combined = RxConvertKt.asFlow(Observable.combineLatest(firstValues, secondValues, combiner::invoke));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
