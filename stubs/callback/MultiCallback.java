/*
 * Stand-in for the style reader of a font provider's fonts under its shrunk name: weight and slant of each font.
 */
package callback;

import fontprovider.FontFileInfo;
import typeface.StyleReader;

public final class MultiCallback implements StyleReader {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontFileInfo) entry).italic;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileInfo) entry).weight;
    }
}
