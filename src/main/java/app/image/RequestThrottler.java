/*
 * Keeps requests at least one second apart by running a wait, and then a timestamp update, on a
 * dedicated single-thread executor. That executor runs one task at a time, so concurrent
 * throttle() subscribers queue up and each sees the time stamped by the one before it.
 */
package app.image;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RequestThrottler {

    public final Scheduler scheduler;

    /**
     * Epoch milliseconds of the last released request. It starts at 0, so the first wait is zero.
     */
    public long lastRequestTime;

    public RequestThrottler() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Scheduler scheduler = Schedulers.io();
        this.scheduler = Schedulers.from(executor);

    }

    // Waits out the throttle interval, then records the request time, on a single-thread scheduler.
    public final Completable throttle() {
        ThrottleAction waitAction = new ThrottleAction(this, 0);
        Completable waiting = Completable.fromAction(waitAction);
        ThrottleAction markAction = new ThrottleAction(this, 1);
        Completable chained = waiting.doOnComplete(markAction);
        Scheduler scheduler = this.scheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        return chained.subscribeOn(scheduler);
    }
}
