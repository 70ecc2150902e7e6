/*
 * Stand-in for the arch task executor under its shrunk name, handing on to the served one.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class MainThreadExecutor {
    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
