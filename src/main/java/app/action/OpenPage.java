/*
 * Action that carries one url string. Two OpenPage values are equal when kb1.b accepts their urls,
 * and the hash comes from the url alone.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class OpenPage extends ImageListComponentHolder {
    public final String url;

    public OpenPage(String str) {
        kb1.h("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OpenPage && kb1.b(this.url, ((OpenPage)other).url));
    }

    @Override
    public final int hashCode() {
        // Hashing only the url, the one field equals looks at, keeps equal instances on equal
        // hashes.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("OpenPage(url="), this.url, ')');
    }
}
