/*
 * LoadResult for a loaded image, carrying its Uri and MIME type; ResultDispatchJob passes both
 * into the share or open action.
 */
package app.dialog;

import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

import app.result.LoadResult;
import text.StringFormat;

public final class SuccessResult extends LoadResult {
    public final String mimeType;
    public final Uri uri;

    public SuccessResult(Uri uri, String str) {
        super();
        kb1.h("uri", uri);
        kb1.h("mimeType", str);
        this.uri = uri;
        this.mimeType = str;
    }

    /**
     * Equal only when both uri and mimeType pass the kb1.b check against the other object's
     * fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        if (!kb1.b(uri, ((SuccessResult) obj).uri)) {
            return false;
        }
        if (!kb1.b(mimeType, ((SuccessResult) obj).mimeType)) {
            return false;
        }
        return true;
    }

    /**
     * Usual 31-multiplier combination: with a uri hash of 2 and a mimeType hash of 5 the result is
     * 5 + 2 * 31 = 67.
     */
    public final int hashCode() {
        return mimeType.hashCode() + (uri.hashCode() * 31);
    }

    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("Success(uri=").append(uri).append(", mimeType="), mimeType, ')');
    }
}
