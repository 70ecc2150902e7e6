package app.image;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import completable.ActionCompletable;
import completable.ChainedCompletable;
import completable.ScheduledCompletable;
import executor.ExecutorTaskScheduler;
import reactive.TaskScheduler;
import schedulers.SharedSchedulers;

/**
 * Keeps requests at least one second apart. Work runs on a dedicated single-thread executor rather
 * than the shared background scheduler.
 */
public final class RequestThrottler {

    public final ExecutorTaskScheduler scheduler;

    /**
     * Stamped by ThrottleAction kind 1. It stays 0 until the first request, so the first wait is
     * zero.
     */
    public long lastRequestTime;

    public RequestThrottler() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        TaskScheduler scheduler = SharedSchedulers.background;
        this.scheduler = new ExecutorTaskScheduler(executor);

    }

    // Waits out the throttle interval, then records the request time, on a single-thread scheduler.
    public final ScheduledCompletable throttle() {
        ThrottleAction waitAction = new ThrottleAction(this, 0);
        ActionCompletable waiting = new ActionCompletable(1, waitAction);
        ThrottleAction markAction = new ThrottleAction(this, 1);
        // The stamp action is chained after the wait action.
        ChainedCompletable chained = new ChainedCompletable(waiting, markAction);
        ExecutorTaskScheduler scheduler = this.scheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledCompletable(chained, scheduler, 1);
    }
}
