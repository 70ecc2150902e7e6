/*
 * Stand-in for RxAndroid's main thread holder under the shrunk build's name: the main looper's
 * handler and the main thread scheduler.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

public final class Dispatchers {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Dispatcher dispatcher = new Dispatcher();
}
