/*
 * Result holding a url string, which is passed to kb1.h, and an optional query. Equality, hash and
 * toString cover both fields, and the parcel writes url then query as strings.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class UrlResult extends ResultBase {

    public static final Parcelable.Creator<UrlResult> CREATOR = new parcel.ParcelableCreator(20);

    public final String query;
    public final String url;

    public UrlResult(String url, String query) {
        kb1.h("url", url);
        this.url = url;
        this.query = query;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlResult)) {
            return false;
        } else {
            UrlResult urlResult = (UrlResult) obj;
            if (!kb1.b(this.url, urlResult.url) || !kb1.b(this.query, urlResult.query)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: url "a" with a null query hashes to 97*31+0 = 3007; a non-null query adds its
        // own hash instead of 0.
        int hashCode = this.url.hashCode() * 31;
        String query = this.query;
        int queryHash = 0;
        if (query != null) {
            queryHash = query.hashCode();
        }
        return hashCode + queryHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Url(url=");
        builder.append(this.url);
        builder.append(", query=");
        return text.StringFormat.appendClosing(builder, this.query, ')');
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // Keep the order url then query. query may be null, which writeString accepts, and the
        // reader must take the two strings in the same order.
        parcel.writeString(this.url);
        parcel.writeString(this.query);
    }
}
