/*
 * Stand-in for the precondition helper under its shrunk name.
 */
package preconditions;

public final class TextBinder {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
