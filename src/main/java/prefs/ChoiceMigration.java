/*
 * Each source flow becomes an RxJava Observable, combineLatest joins the list, and the result
 * becomes a Flow again, all once in the constructor; collect only delegates to that flow.
 */
package prefs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Flow of the latest values of several flows, in their order, passed as one array to combiner;
 * it emits once all have a value and again whenever one changes.
 */
public final class ChoiceMigration implements Flow {
    private final Flow combined;

    public ChoiceMigration(Flow[] sources, int unused, Function1 combiner) {
        List<Observable<Object>> values = new ArrayList<>();
        for (Flow source : sources) {
            values.add(RxConvertKt.asObservable(source, EmptyCoroutineContext.INSTANCE));
        }
        // RxJava hands the combiner an Object[] of the latest values in source order, and
        // combiner::invoke adapts the Kotlin function to RxJava's; with no sources, combineLatest
        // completes without emitting.
        this.combined = RxConvertKt.asFlow(Observable.combineLatest(values, combiner::invoke));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
