/*
 * Stand-in for the ads SDK's runtime under its shrunk name (the ads service is not rebuilt here): its error log, which keeps nothing.
 */
package runtime;

public final class NavigationHandler {
    public static final class ErrorLog {
        public void report(String where, Throwable error) {
        }
    }

    public static final NavigationHandler instance = new NavigationHandler();
    public final ErrorLog errorLog = new ErrorLog();
}
