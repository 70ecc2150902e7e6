/*
 * Stand-in for a character helper under its shrunk name.
 */
package strings;

public final class Chars {
    public static final char[] EMPTY_CHARS = new char[0];
}
