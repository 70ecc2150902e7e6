/*
 * Stand-in for a font of a font provider's answer under its shrunk name.
 */
package fontprovider;

import android.net.Uri;

public final class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFileInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
