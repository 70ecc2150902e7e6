/*
 * Stand-in for an obfuscated helper that the app's shrunk build merged into androidx.activity: it
 * ends a data class's toString (t) and hands a list element on as the holder it is (y).
 */
package androidx.activity;

public final class b_2 {
    private b_2() {
    }

    public static String t(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static Object y(Object element) {
        return element;
    }
}
