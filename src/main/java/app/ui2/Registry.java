package app.ui2;

import java.util.ArrayList;

public abstract class Registry {

    public static final MultiAdapter instance = new MultiAdapter();

    /** The same adapter as instance, under the name that the loggers read. */
    public static final MultiAdapter adapter = instance;

    /**
     * Adapters that receive the forwarded arguments.
     */
    public static volatile MultiAdapter[] pool;
    static {
        new ArrayList<>();
        // The pool starts empty, so a broadcast reaches no adapter until pool is reassigned.
        pool = new MultiAdapter[0];
    }

    /**
     * Send arguments to all registered adapters.
     * @param args Arguments to transfer
     */
    /** Logs a warning to every registered adapter. */
    public static void w(Object... args) {
        MultiAdapter.dispatchArgs(args);
    }

    /** Logs a verbose message to every registered adapter. */
    public static void v(Object... args) {
        MultiAdapter.dispatchArgs(args);
    }

    /** Logs a clicked item's id. */
    public static void broadcastId(int id) {
        broadcast(id);
    }

    public static void broadcast(Object... args) {

        // Delegates to MultiAdapter.dispatchArgs, which copies args once per pooled adapter.
        MultiAdapter.dispatchArgs(args);

    }

    /** Sends the arguments to every registered adapter, as broadcast does. */
    public static void dispatchArgs(Object... args) {
        MultiAdapter.dispatchArgs(args);
    }

    /** Logs the arguments to every registered adapter. */
    public static void log(Object... args) {
        MultiAdapter.dispatchArgs(args);
    }
}
