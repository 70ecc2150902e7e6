/*
 * TaskWorker that posts work to one Handler and can cancel everything it posted in one call. Each
 * scheduled message carries the worker as its obj, so c() sets disposed and removes all of its
 * pending messages through that token. The HandlerRunnable returned by schedule() cancels a single
 * post. Once disposed, schedule() posts nothing and returns NoOpDisposable.INSTANCE.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import disposable.NoOpDisposable;

import io.reactivex.rxjava3.disposables.c_2;

import java.util.concurrent.TimeUnit;

import messages.AsyncMessages;

import reactive.TaskWorker;

public final class HandlerWorker extends TaskWorker {

    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(final Handler handler, final boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // reactive.TaskWorker
    public final c_2 schedule(final Runnable runnable, final long j, final TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }

        final Handler tmpHandler = handler;
        final HandlerRunnable handlerRunnable = new HandlerRunnable(
                tmpHandler,
                runnable);

        Message message = Message.obtain(tmpHandler, handlerRunnable);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        if (async) {
            AsyncMessages.makeAsynchronous(message);
        }

        tmpHandler.sendMessageDelayed(message, timeUnit.toMillis(j));
        // Rechecks after sending in case c() ran on another thread between the first check and the
        // send, so the late post is removed again.
        if (disposed) {
            tmpHandler.removeCallbacks(handlerRunnable);
            return NoOpDisposable.INSTANCE;
        }

        return handlerRunnable;
    }

    @Override // reactive.TaskWorker
    public final void c() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override // reactive.TaskWorker
    public final boolean e() {
        return disposed;
    }
}
