/*
 * Collects errors from concurrent sources into one atomic slot and later delivers a single
 * terminal signal. addThrowable merges each error into a CompositeException until
 * tryTerminateConsumer swaps in Sentinels.TERMINATED. After that, new errors are passed to sr0.Q
 * and refused with false.
 */
package app.signal;

import com.google.android.gms.internal.ads.sr0;

import java.util.concurrent.atomic.AtomicReference;

import errors.CompositeException;

import stream.Subscriber;

public final class ErrorHolder extends AtomicReference<Throwable> {
    public final boolean addThrowable(Throwable error) {
        while (true) {
            Throwable prevError = get();
            if (prevError == Sentinels.TERMINATED) {
                sr0.Q(error);
                return false;
            }
            Throwable nextError = prevError == null ? error : new CompositeException(prevError, error);
            // The inner loop retries the swap while the slot still holds prevError. The outer loop
            // re-reads when another thread changed it, so no error is lost.
            do {
                if (compareAndSet(prevError, nextError)) {
                    return true;
                }
            } while (get() == prevError);
        }
    }

    /**
     * getAndSet makes the terminating swap happen once. A second call sees TERMINATED and signals
     * nothing, so the subscriber gets at most one of onComplete or onError.
     */
    public final void tryTerminateConsumer(Subscriber subscriber) {
        Throwable catchedError = get();
        if (catchedError != Sentinels.TERMINATED) {
            catchedError = Sentinels.TERMINATED;
            catchedError = getAndSet(catchedError);
        }
        if (catchedError == null) {
            subscriber.onComplete();
        } else if (catchedError != Sentinels.TERMINATED) {
            subscriber.onError(catchedError);
        }
    }
}
