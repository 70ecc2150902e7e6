/*
 * Stand-in for OkHttp's connection pool under a shrunk name: five idle connections kept for five of
 * the given unit, handing on to the served ConnectionPool.
 */
package connection;

import java.util.concurrent.TimeUnit;

import concurrent.TaskExecutor;
import okhttp3.ConnectionPool;

public final class ConnectionPoolImpl {
    public final ConnectionPool pool;

    public ConnectionPoolImpl(TaskExecutor executor, TimeUnit timeUnit) {
        // The executor is ignored, because OkHttp's public ConnectionPool constructor takes no
        // task runner.
        this.pool = new ConnectionPool(5, 5, timeUnit);
    }
}
