/*
 * A parcelable similar-search query that holds one non-null query string. It compares and hashes
 * by that string, and ParcelCreator kind 1 rebuilds it from a parcel.
 */
package app.imagesearch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Checks;

import text.StringFormat;

public final class GoogleImageQuery extends SimilarQuery {
    public final String query;

    /**
     * Assigned in the static block below to a ParcelCreator of kind 1, which reads back a single
     * string.
     */
    public static final Parcelable.Creator<GoogleImageQuery> CREATOR;

    public GoogleImageQuery(String query) {
        Checks.checkNotNull("query", query);
        this.query = query;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GoogleImageQuery)) {
            return false;
        } else {
            GoogleImageQuery googleImageQuery = (GoogleImageQuery)object;
            if (!Checks.areEqual(this.query, googleImageQuery.query)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructor's null check guarantees query is non-null here.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("GoogleImage(query="), this.query, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull("out", out);
        // The layout is one string, matching the single readString in ParcelCreator kind 1.
        out.writeString(this.query);
    }

    static {
        CREATOR = new ParcelCreator(1);
    }
}
