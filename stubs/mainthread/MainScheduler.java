/*
 * Stand-in for RxAndroid's main thread scheduler under its shrunk name, handing on to AndroidSchedulers.
 */
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
