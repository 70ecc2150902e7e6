/*
 * Holds the scheduler obtained from MainThreadCallable when the class initialises. A null result
 * raises a NullPointerException. Any Throwable from the call, that one included, is passed to
 * Sentinels.wrap and the result is thrown, so class initialisation fails.
 */
package app.scheduler;

import app.signal.Sentinels;

import reactive.TaskScheduler;

public abstract class SchedulerHolder {

    public static final TaskScheduler scheduler;

    public static TaskScheduler getScheduler() {
        final TaskScheduler tmpScheduler = scheduler;
        // Rechecked on each call before the field is handed out.
        if (tmpScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return tmpScheduler;
    }

    static {
        final MainThreadCallable mainThreadCallable = new MainThreadCallable();
        final TaskScheduler tmpScheduler;
        try {
            tmpScheduler = (TaskScheduler) mainThreadCallable.call();
            if (tmpScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw Sentinels.wrap(e);
        }
        scheduler = tmpScheduler;
    }
}
