/*
 * Stand-in for Kotlin's string concatenation helper under the shrunk build's name.
 */
package f;

public final class j_2 {
    public static String j(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
