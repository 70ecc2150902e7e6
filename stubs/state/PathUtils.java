/*
 * Stand-in for a Kotlin text helper under its shrunk name: a text with its surrounding blanks
 * removed and inner runs of blanks made one space.
 */
package state;

public final class PathUtils {
    public static String normalizePath(String text, boolean unused) {
        return text.trim().replaceAll("\\s+", " ");
    }
}
