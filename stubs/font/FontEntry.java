/*
 * Stand-in for a font of a font family under its shrunk name: weight and slant.
 */
package font;

public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
