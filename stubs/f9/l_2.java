/*
 * Stand-in for Kotlin's substring functions under their shrunk names.
 */
package f9;

public final class l_2 {
    private l_2() {
    }

    /** The text from startIndex on. */
    public static String l2(String text, int startIndex) {
        return text.substring(startIndex);
    }

    /** The text before endIndex. */
    public static String m2(String text, int endIndex) {
        return text.substring(0, endIndex);
    }
}
