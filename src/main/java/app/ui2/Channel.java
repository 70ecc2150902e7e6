/*
 * Both methods pass their array to Registry.log; post(a, b) hands it the array {a, b}.
 */
package app.ui2;

/** Trace calls of the action-mode callbacks; they go to every adapter that Registry holds. */
public final class Channel {
    private Channel() {
    }

    public static void postAll(Object[] args) {
        Registry.log(args);
    }

    public static void post(Object... args) {
        Registry.log(args);
    }
}
