/*
 * Creates the HandlerScheduler exposed as mainThread once, at class initialisation, posting to the
 * main Looper. From API 22 its messages are marked asynchronous. On older versions a throwaway
 * Message is tried first, and async is turned off if the call is missing.
 */
package app.scheduler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messages.AsyncMessages;

import reactive.TaskScheduler;

public abstract class AndroidSchedulers {

    public static final HandlerScheduler mainThread;

    static {
        final HandlerScheduler handlerScheduler;
        final Looper mainLooper = Looper.getMainLooper();
        final Handler handler = new Handler(mainLooper);

        // Reading the field makes sure SchedulerHolder is initialized.
        final TaskScheduler scheduler = SchedulerHolder.scheduler;
        final int sdkInt = Build.VERSION.SDK_INT;

        boolean async = true;
        if (sdkInt < 22) {
            final Message message = Message.obtain();
            try {
                AsyncMessages.makeAsynchronous(message);
            } catch (NoSuchMethodError ignored) {
                // Asynchronous messages are not available on this platform version.
                async = false;
            }
            // The probe message is never sent, so it goes back to the pool.
            message.recycle();
        }
        handlerScheduler = new HandlerScheduler(handler, async);
        mainThread = handlerScheduler;
    }
}
