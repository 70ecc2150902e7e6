/*
 * A static front over Registry: w hands its array to Registry.w, while log, logArgs and logEvent
 * all hand theirs to Registry.log, the last two taking the values as varargs.
 */
package logging;

import app.ui2.Registry;

/**
 * Logging calls of the activities; they go to every adapter that Registry holds.
 */
public final class LogForest {
    private LogForest() {
    }

    public static void w(Object[] args) {
        Registry.w(args);
    }

    public static void log(Object[] args) {
        Registry.log(args);
    }

    public static void logArgs(Object... args) {
        Registry.log(args);
    }

    public static void logEvent(Object... args) {
        Registry.log(args);
    }
}
