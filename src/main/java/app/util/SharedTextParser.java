/*
 * Normalizes shared text: with keepLines false, "  a\n  b  " becomes "a b"; with it set, "a\n  b".
 */
package app.util;

/** Makes a query of text that another app shares. */
public final class SharedTextParser {
    private SharedTextParser() {
    }

    /**
     * The text with its ends trimmed; its line breaks and runs of spaces become single spaces unless
     * keepLines is set.
     */
    public static String parse(String text, boolean keepLines) {
        String trimmed = text.trim();
        // \\s+ also matches tabs, and a null text throws NullPointerException at trim.
        return keepLines ? trimmed : trimmed.replaceAll("\\s+", " ");
    }
}
