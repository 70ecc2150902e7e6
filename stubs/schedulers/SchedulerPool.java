/*
 * Stand-in for RxJava's scheduler holder under its shrunk name, handing on to Schedulers.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler IO = Schedulers.io();
}
