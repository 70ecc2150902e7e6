/*
 * Stand-in for the core library's font family resource under its shrunk name: its font files.
 */
package font;

public final class FontFamily {
    public final FontFileEntry[] entries;

    public FontFamily(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
