/*
 * Stand-in for RxJava's subscribeOn completable under its shrunk name: start() subscribes on the scheduler without waiting.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs the wrapped source on the given scheduler; start() subscribes without callbacks and returns
 * immediately.
 */
public final class SubscribeOnCompletable extends Completable {
    private final CompletableSource source;
    private final Scheduler scheduler;

    public SubscribeOnCompletable(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }

    public Disposable start() {
        return subscribe();
    }
}
