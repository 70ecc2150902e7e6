/*
 * Result wrapping a single Uri; equality, hash, toString and parcel use only that Uri. Its
 * toString text "Uri(uri=...)" matches UriSource's, so the two cannot be told apart from logs
 * alone.
 */
package app.imagesearch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class UriResult extends ResultBase {

    public static final Parcelable.Creator<UriResult> CREATOR = new parcel.ParcelableCreator(19);

    public final Uri uri;

    public UriResult(Uri uri) {
        kb1.h("uri", uri);
        this.uri = uri;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriResult)) {
            return false;
        } else {
            UriResult uriResult = (UriResult) obj;
            if (!kb1.b(this.uri, uriResult.uri)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        return "Uri(uri=" + this.uri + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // Written as a nested parcelable with the caller's flags, so the reading creator must use
        // readParcelable for it.
        parcel.writeParcelable(this.uri, flags);
    }
}
