/*
 * Stand-in for RxJava's single observeOn operator under its shrunk name, handing on to Single.observeOn.
 */
package singles;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class ObserveOnSingle extends Single<Object> {
    private final SingleSource<Object> source;
    private final Scheduler scheduler;

    /**
     * The kind argument is never read, so every subscription observes on the given scheduler.
     */
    public ObserveOnSingle(SingleSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
