/*
 * RelatedItemBase value carrying one query string. Two Queried objects are equal exactly when
 * their strings are equal, the hash is the string's own hash, and the parcel form is just the
 * string.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class Queried extends RelatedItemBase {

    public final String query;

    public Queried(String query) {
        kb1.h("query", query);
        this.query = query;
    }

    public static final Parcelable.Creator<Queried> CREATOR = new ParcelableCreator(28);

    public final boolean equals(Object other) {
        return this == other || ((other instanceof Queried) && kb1.b(this.query, ((Queried) other).query));
    }

    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Queried(query=");
        sb.append(this.query);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kb1.h("out", out);
        // Only the string is written, with no leading marker int, unlike the stateless items that
        // write 1.
        out.writeString(this.query);
    }
}
