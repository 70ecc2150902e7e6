/*
 * Stand-in for a scheduler worker under the shrunk build's name: the main thread scheduler's.
 */
package dispatch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class Worker {
    public final Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
}
