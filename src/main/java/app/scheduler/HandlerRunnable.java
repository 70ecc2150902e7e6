/*
 * Wraps a Runnable posted to a Handler so it can be cancelled and its failures handed on. c()
 * removes any not-yet-run post of this wrapper and marks it disposed, which e() reports; a run
 * already in progress is not stopped. run() passes any Throwable from the wrapped task to sr0.Q.
 * disposed is volatile, so e() sees a disposal made on another thread.
 */
package app.scheduler;

import android.os.Handler;

import com.google.android.gms.internal.ads.sr0;

import io.reactivex.rxjava3.disposables.c_2;

public final class HandlerRunnable implements Runnable, c_2 {

    public final Handler handler;

    public final Runnable runnable;

    public volatile boolean disposed;

    public HandlerRunnable(final Handler handler, final Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override // io.reactivex.rxjava3.disposables.c_2
    public final void c() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override // io.reactivex.rxjava3.disposables.c_2
    public final boolean e() {
        return disposed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runnable.run();
        } catch (final Throwable t) {
            sr0.Q(t);
        }
    }
}
