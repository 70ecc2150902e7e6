/*
 * Stand-in for the core library's font style reader under its shrunk name (package-private in
 * the served library).
 */
package typeface;

public interface StyleReader {
    boolean isItalic(Object entry);

    int getWeight(Object entry);
}
