/*
 * TaskScheduler that runs work on a given Handler's thread and marks each message asynchronous
 * when async is set. createWorker() hands out a HandlerWorker that shares the same handler and
 * flag.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.c_2;

import java.util.concurrent.TimeUnit;

import messages.AsyncMessages;

import reactive.TaskScheduler;
import reactive.TaskWorker;

public final class HandlerScheduler extends TaskScheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(final Handler handler, final boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // reactive.TaskScheduler
    public final TaskWorker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override // reactive.TaskScheduler
    public final c_2 scheduleDirect(final Runnable runnable, final long j, final TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }

        // The wrapper is both the message callback and the returned handle, so disposing it
        // removes that pending post.
        final Handler tmpHandler = handler;
        final HandlerRunnable handlerRunnable = new HandlerRunnable(
                tmpHandler,
                runnable);

        Message message = Message.obtain(tmpHandler, handlerRunnable);
        if (async) {
            AsyncMessages.makeAsynchronous(message);
        }
        // Example: j 2 with SECONDS sends after 2000 ms; TimeUnit.toMillis saturates to
        // Long.MAX_VALUE on overflow.
        tmpHandler.sendMessageDelayed(message, timeUnit.toMillis(j));

        return handlerRunnable;
    }
}
