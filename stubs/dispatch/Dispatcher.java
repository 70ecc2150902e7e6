/*
 * Stand-in for RxAndroid's main thread scheduler under the shrunk build's name: the served one.
 */
package dispatch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class Dispatcher {
    public final Scheduler scheduler = AndroidSchedulers.mainThread();
}
