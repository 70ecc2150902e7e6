/*
 * Stand-in for RxJava's delay operator under its shrunk name as the search box uses it: the value is handed on from the scheduler's next turn (the call names no delay amount).
 */
package ops;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class DelayedObservable extends Observable<Object> {
    private final ObservableSource<Object> source;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public DelayedObservable(ObservableSource source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).delay(0, unit, scheduler).subscribe(observer);
    }
}
