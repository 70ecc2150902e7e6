/*
 * Action carrying a url string. Equality runs kb1.b on the urls, and the hash is the url's hash,
 * so both agree.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class RequestSavePermission extends ImageListComponentHolder {
    public final String url;

    public RequestSavePermission(String str) {
        kb1.h("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
             || other instanceof RequestSavePermission && kb1.b(this.url, ((RequestSavePermission)other).url);
    }

    @Override
    public final int hashCode() {
        // Only the url takes part, matching equals, so equal requests land in the same hash
        // bucket.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("RequestSavePermission(url="), this.url, ')');
    }
}
