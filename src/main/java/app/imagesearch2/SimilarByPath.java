/*
 * A Parcelable query that names the source image by a path string. Equality, hash and parceling
 * all rest on that one field, and ParcelCreator variant 3 must read back the single string that
 * writeToParcel writes.
 */
package app.imagesearch2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

public final class SimilarByPath extends SimilarQuery {
    public static final Creator<SimilarByPath> CREATOR = new ParcelCreator(3);
    public final String path;

    public SimilarByPath(/*@NotNull*/ final String path) {
        super();
        kb1.h("path", path);
        this.path = path;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(/*@Nullable*/ final Object other) {
        if (this == other) return true;
        if (!(other instanceof SimilarByPath)) return false;
        if (!kb1.b(path, ((SimilarByPath) other).path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on path, as equals does, so equal queries hash alike.
        return path.hashCode();
    }

    @Override
    public final /*@NotNull*/ String toString() {
        return StringFormat.appendClosing(new StringBuilder("SimilarByPath(path="), path, ')');
    }

    @Override
    public final void writeToParcel(/*@NotNull*/ final Parcel out, final int flags) {
        kb1.h("out", out);
        // This one string is the whole parceled state; a reader that consumes more or less would
        // desynchronize the Parcel.
        out.writeString(path);
    }
}
