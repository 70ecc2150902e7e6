/*
 * Stand-in for Kotlin's string functions under their shrunk names; each hands on to
 * kotlin.text.StringsKt.
 */
package f9;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** Splits at any of the characters. */
    public static List d2(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits at any of the strings. */
    public static List e2(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Index of a character from startIndex; the last argument marks defaulted arguments. */
    public static int P1(String text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** Index of a string from startIndex; the last argument marks defaulted arguments. */
    public static int Q1(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String a2(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean g2(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
