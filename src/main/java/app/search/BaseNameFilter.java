/*
 * Filters directory listings down to entries whose names share one fixed prefix.
 */
package app.search;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class BaseNameFilter implements FilenameFilter {
    public final String baseName;

    public BaseNameFilter(String baseName) {
        this.baseName = baseName;
    }

    // Accepts file names that start with the base name
    @Override 
    public final boolean accept(File dir, String name) {
        String str = this.baseName;
        kb1.h("$base", str);
        kb1.e(name);
        // Case-sensitive match: with base "img", "img_2.jpg" passes and "IMG_2.jpg" does not.
        return StringsKt.startsWith(name, str, false);
    }
}
