/*
 * Static only: the private constructor blocks instances, and trace, debug and mark each just call
 * Logger.trace.
 */
package app.log;

/**
 * Debug logging of the screens' lifecycle steps: each call logs the method that made it.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void trace() {
        Logger.trace();
    }

    public static void debug() {
        Logger.trace();
    }

    public static void mark() {
        Logger.trace();
    }
}
