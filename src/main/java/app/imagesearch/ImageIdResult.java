/*
 * Result identified by an image id and a related id, with an optional query. imageId and relatedId
 * are passed to kb1.h by name, while query may be null. Equality, hash, toString and parcel all
 * cover the three fields. The parcel writes imageId, relatedId, query, which matches the
 * constructor's argument order but not the field declaration order.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class ImageIdResult extends ResultBase {

    public static final Parcelable.Creator<ImageIdResult> CREATOR = new parcel.ParcelableCreator(18);

    public final String imageId;
    public final String query;
    public final String relatedId;

    public ImageIdResult(String imageId, String relatedId, String query) {
        kb1.h("imageId", imageId);
        kb1.h("relatedId", relatedId);
        this.imageId = imageId;
        this.relatedId = relatedId;
        this.query = query;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageIdResult)) {
            return false;
        } else {
            ImageIdResult imageIdResult = (ImageIdResult) obj;
            if (!kb1.b(this.imageId, imageIdResult.imageId) || !kb1.b(this.relatedId, imageIdResult.relatedId) || !kb1.b(this.query, imageIdResult.query)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Seeds the hash with imageId's hash times 31 and hands that seed, relatedId and the
        // multiplier 31 to text.StringFormat.hashAndMultiply before query's hash is added.
        int hash = text.StringFormat.hashAndMultiply(this.relatedId, this.imageId.hashCode() * 31, 31);
        String query = this.query;
        // A null query contributes 0, so a null query and a query whose hash happens to be 0 give
        // the same total.
        int queryHash = 0;
        if (query != null) {
            queryHash = query.hashCode();
        }
        return hash + queryHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ImageId(imageId=");
        builder.append(this.imageId);
        builder.append(", relatedId=");
        builder.append(this.relatedId);
        builder.append(", query=");
        return text.StringFormat.appendClosing(builder, this.query, ')');
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeString(this.imageId);
        parcel.writeString(this.relatedId);
        parcel.writeString(this.query);
    }
}
