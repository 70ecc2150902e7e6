/*
 * Stand-in for Kotlin's string concatenation helper under the shrunk build's name, merged with
 * a shared-preferences helper that stores one flag.
 */
package f;

public final class j_2 {
    public static String j(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }

    public static void o(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
