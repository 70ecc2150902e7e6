/*
 * Action holding a url. Two SaveImage values are equal when kb1.b accepts their urls, and hashCode
 * uses the url alone to stay consistent with that.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class SaveImage extends ImageListComponentHolder {
    public final String url;

    public SaveImage(String str) {
        kb1.h("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof SaveImage && kb1.b(this.url, ((SaveImage)other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("SaveImage(url="), this.url, ')');
    }
}
