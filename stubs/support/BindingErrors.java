/*
 * Stand-in for the data binding library's error helper under its shrunk name: a callback that is not allowed fails.
 */
package support;

public final class BindingErrors {
    public static void fail(Object callback) {
        throw new IllegalStateException("unexpected callback " + callback);
    }
}
