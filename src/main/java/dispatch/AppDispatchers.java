/*
 * Holds no state; the private constructor leaves INSTANCE as the only object.
 */
package dispatch;

/** The app's coroutine dispatchers, one shared object. */
public final class AppDispatchers {
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    private AppDispatchers() {
    }
}
