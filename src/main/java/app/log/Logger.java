/*
 * Takes frame 1 of a new Throwable's stack and logs its class as the tag and its method at verbose
 * level.
 */
package app.log;

import android.util.Log;

/**
 * Debug logging of the app's lifecycle steps.
 */
public final class Logger {
    private Logger() {
    }

    /** Logs the method that calls it. */
    public static void trace() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.v(caller.getClassName(), caller.getMethodName());
    }
}
