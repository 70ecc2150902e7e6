/*
 * A parcelable similar-search query identified by an image id and a related id, with an optional
 * query string. equals, hashCode and toString cover all three fields. The parcel layout is three
 * strings in a fixed order that ParcelCreator kind 2 reads back.
 */
package app.imagesearch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Checks;

import text.StringFormat;

public final class SimilarByImageId extends SimilarQuery {
    public final String imageId;
    public final String relatedId;
    /**
     * Unlike the two ids, query may be null; equals, hashCode and the parcel all allow for that.
     */
    public final String query;

    public static final Parcelable.Creator<SimilarByImageId> CREATOR;

    public SimilarByImageId(String imageId, String relatedId, String query) {
        Checks.checkNotNull("imageId", imageId);
        Checks.checkNotNull("relatedId", relatedId);
        this.imageId = imageId;
        this.relatedId = relatedId;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimilarByImageId)) {
            return false;
        } else {
            SimilarByImageId similarByImageId = (SimilarByImageId)other;
            if (!Checks.areEqual(this.imageId, similarByImageId.imageId)) {
                return false;
            } else if (!Checks.areEqual(this.relatedId, similarByImageId.relatedId)) {
                return false;
            } else {
                if (!Checks.areEqual(this.query, similarByImageId.query)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: imageId's hash times 31, then relatedId through
        // hashAndMultiply, then query's hash added.
        int result = this.imageId.hashCode() * 31;
        int hash = StringFormat.hashAndMultiply(this.relatedId, result, 31);
        // A null query contributes 0, so hashing does not throw.
        return hash + (this.query == null ? 0 : this.query.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("SimilarByImageId(imageId=").append(this.imageId)
                .append(", relatedId=").append(this.relatedId).append(", query="), this.query, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull("out", out);
        // The order must match the reads in ParcelCreator kind 2; swapping two writes would swap
        // those fields on restore.
        out.writeString(this.imageId);
        out.writeString(this.relatedId);
        out.writeString(this.query);
    }

    static {

        CREATOR = new ParcelCreator(2);
    }
}
