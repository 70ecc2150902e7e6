/*
 * Static helpers with no state: two build toString and hashCode values, and two read and write one
 * preference flag.
 */
package text;

/**
 * Helpers for the toString and hashCode of value classes.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * Returns everything in the builder, not just the appended part: a builder holding
     * "Queried(query=" plus "cats" and ')' gives "Queried(query=cats)".
     */
    public static String appendClosing(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Adds the string's hash to the hash so far and multiplies the sum, as in a 31-hash chain. */
    public static int hashAndMultiply(String value, int hash, int multiplier) {
        // With hash 0, value "a" (hash 97) and multiplier 31 this gives 3007; a null value throws,
        // and overflow wraps around.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Stores one flag in the preferences. */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Reads one flag from the preferences. */
    public static boolean readBoolean(android.content.SharedPreferences prefs, String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
