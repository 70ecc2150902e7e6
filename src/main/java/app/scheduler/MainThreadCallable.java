/*
 * Callable whose result is always AndroidSchedulers.mainThread.
 */
package app.scheduler;

import java.util.concurrent.Callable;

public final class MainThreadCallable implements Callable {

    @Override
    public final Object call() {
        return AndroidSchedulers.mainThread;
    }
}
