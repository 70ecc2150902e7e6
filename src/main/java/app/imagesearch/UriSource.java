/*
 * Image source backed by a Uri: the constructor derives the Uri's toString text for
 * ImageSource.path while keeping the Uri itself. Equality, hash and parcel use only the Uri, and
 * path is not written to the parcel.
 */
package app.imagesearch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class UriSource extends ImageSource {

    public static final Parcelable.Creator<UriSource> CREATOR = new parcel.ParcelableCreator(15);

    public final Uri uri;

    public UriSource(Uri uri) {
        // Java allows no instance work before the superclass constructor call, so the Uri is
        // turned into text inside the super argument through a static helper.
        super(uriText(uri));
        this.uri = uri;
    }

    // Runs the null checks before the superclass receives the uri text.
    private static String uriText(Uri uri) {
        kb1.h("uri", uri);
        String text = uri.toString();
        kb1.g("toString(...)", text);
        return text;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSource)) {
            return false;
        } else {
            UriSource uriSource = (UriSource) obj;
            if (!kb1.b(this.uri, uriSource.uri)) {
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
        parcel.writeParcelable(this.uri, flags);
    }
}
