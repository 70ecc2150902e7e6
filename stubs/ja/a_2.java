/*
 * Stand-in for the HTTP logging interceptor's logger under its shrunk name: b(message) is the
 * logger's log(message).
 */
package ja;

import okhttp3.logging.HttpLoggingInterceptor;

public interface a_2 extends HttpLoggingInterceptor.Logger {
    void b(String message);

    @Override
    default void log(String message) {
        b(message);
    }
}
