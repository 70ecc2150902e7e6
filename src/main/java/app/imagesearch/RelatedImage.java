/*
 * Related item holding a single image Uri; equality, hash, toString and parcel all use only that
 * Uri. It is one of the RelatedItemBase kinds that SearchQuery can carry as its initial data.
 */
package app.imagesearch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class RelatedImage extends RelatedItemBase {

    public static final Parcelable.Creator<RelatedImage> CREATOR = new parcel.ParcelableCreator(29);

    public final Uri imageUri;

    public RelatedImage(Uri uri) {
        kb1.h("imageUri", uri);
        this.imageUri = uri;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedImage)) {
            return false;
        } else {
            RelatedImage relatedImage = (RelatedImage) obj;
            if (!kb1.b(this.imageUri, relatedImage.imageUri)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.imageUri.hashCode();
    }

    public String toString() {
        return "Related(imageUri=" + this.imageUri + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // The Uri is written as a nested parcelable using the caller's flags, so the reader must
        // restore it with readParcelable.
        parcel.writeParcelable(this.imageUri, flags);
    }
}
