/*
 * A Parcelable query for an image given by a URL, with optional search text. Equality and hash
 * cover both fields. Both fields are parceled as strings, url first and then query, and
 * ParcelCreator variant 5 has to read them in that order.
 */
package app.imagesearch2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class SimilarByUrl extends SimilarQuery {
    public static final Creator<SimilarByUrl> CREATOR = new ParcelCreator(5);
    public final String url;
    public final String query;

    public SimilarByUrl(/*@NotNull*/ final String url, /*@Nullable*/ final String query) {
        super();
        kb1.h("url", url);
        this.url = url;
        this.query = query;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(/*@Nullable*/ final Object other) {
        if (this == other) return true;
        if (!(other instanceof SimilarByUrl)) return false;
        SimilarByUrl that = (SimilarByUrl) other;
        if (!kb1.b(url, that.url)) return false;
        if (!kb1.b(query, that.query)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        // A null query adds 0, so (url, null) hashes to 31 · url.hashCode().
        result = 31 * result + (query == null ? 0 : query.hashCode());
        return result;
    }

    @Override
    public final /*@NotNull*/ String toString() {
        return StringFormat.appendClosing(new StringBuilder("SimilarByUrl(url=").append(url).append(", query="), query, ')');
    }

    @Override
    public final void writeToParcel(/*@NotNull*/ final Parcel out, final int flags) {
        kb1.h("out", out);
        out.writeString(url);
        // Parcel.writeString accepts null, so a missing query is written as null and read back as
        // null.
        out.writeString(query);
    }
}
