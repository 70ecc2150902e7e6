/*
 * Timeout for a single HTTP/2 stream. When it fires, the stream is closed later with CANCEL, and
 * the connection is then checked for liveness with a degraded ping. If earlier degraded pings have
 * not all been answered, no new ping is sent. Otherwise the ping count goes up, a pong deadline is
 * set one second ahead, and a PingTask is queued at once on the connection's writer queue.
 */
package net;

import java.io.IOException;
import java.net.SocketTimeoutException;

import concurrent.PingTask;
import concurrent.TaskQueue;

import timeout.AsyncTimeout;

public final class CallTimeout extends AsyncTimeout {
    public final Http2Stream call;

    public CallTimeout(Http2Stream call) {
        this.call = call;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }


    @Override
    public final void timedOut() {
        call.closeLater(ErrorCode.CANCEL);
        Http2Connection connection = this.call.connection;
        synchronized (connection) {
            long degradedPongsReceived = connection.degradedPongsReceived;
            long degradedPingsSent = connection.degradedPingsSent;
            // Fewer pongs than pings means a probe is still awaiting its pong: with 3 sent and 2
            // received, no new ping is sent.
            if (degradedPongsReceived < degradedPingsSent) {
                return;
            }
            connection.degradedPingsSent = degradedPingsSent + 1L;
            // 1,000,000,000 ns is one second from now.
            connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000;
        }
        TaskQueue writerQueue = connection.writerQueue;
        String name = androidx.activity.b_2.u(new StringBuilder(), connection.connectionName, " ping");
        writerQueue.schedule(new PingTask(name, connection), 0L);
    }

    /**
     * exit reports whether the timeout fired; if it did, a SocketTimeoutException with no cause is
     * thrown.
     */
    public final void throwIfTimedOut() {
        try {
            boolean enter = exit();
            if (enter) {
                throw newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            // The checked IOException is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
