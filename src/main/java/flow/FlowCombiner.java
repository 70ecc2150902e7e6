package flow;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Flow that is true while any of the boolean flows is true; it emits once all have a value and
 * again whenever one changes.
 */
public final class FlowCombiner implements Flow {
    private final Flow combined;

    public FlowCombiner(Flow[] sources, int unused) {
        List<Observable<Object>> values = new ArrayList<>();
        for (Flow source : sources) {
            values.add(RxConvertKt.asObservable(source, EmptyCoroutineContext.INSTANCE));
        }
        this.combined = RxConvertKt.asFlow(Observable.combineLatest(values, flags -> {
            for (Object flag : flags) {
                if ((Boolean) flag) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
