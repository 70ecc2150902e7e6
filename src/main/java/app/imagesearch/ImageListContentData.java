/*
 * Parcelable bundle of a SimilarQuery, a container view id and two pixel offsets. The constructor
 * copies each Px value into a second field under another name, so each pair always holds the same
 * number. Only the four constructor arguments take part in equals, hashCode, toString and the
 * parcel; the copies add no separate state.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch2.SimilarQuery;
import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class ImageListContentData implements Parcelable {

    public final SimilarQuery imageLoaderData;
    public final int viewerContainerId;
    public final int recyclerPaddingTopPx;
    public final int refreshOffsetPx;
    /** The paddings under the names the list's host reads. */
    public final int recyclerPaddingTop;
    /**
     * Always equal to refreshOffsetPx. Like recyclerPaddingTop, it is never written to the parcel,
     * so its value comes from the Px value the object is rebuilt with.
     */
    public final int refreshOffset;

    public ImageListContentData(SimilarQuery imageLoaderData, int viewerContainerId, int recyclerPaddingTopPx, int refreshOffsetPx) {
        kb1.h("imageLoaderData", imageLoaderData);
        this.imageLoaderData = imageLoaderData;
        this.viewerContainerId = viewerContainerId;
        this.recyclerPaddingTopPx = recyclerPaddingTopPx;
        this.refreshOffsetPx = refreshOffsetPx;
        this.recyclerPaddingTop = recyclerPaddingTopPx;
        this.refreshOffset = refreshOffsetPx;
    }

    public static final Parcelable.Creator<ImageListContentData> CREATOR = new ParcelableCreator(23);

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImageListContentData)) {
                return false;
            }
            ImageListContentData d = (ImageListContentData) other;
            if (!kb1.b(this.imageLoaderData, d.imageLoaderData)) return false;
            if (this.viewerContainerId != d.viewerContainerId) return false;
            if (this.recyclerPaddingTopPx != d.recyclerPaddingTopPx) return false;
            if (this.refreshOffsetPx != d.refreshOffsetPx) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four fields with multiplier 31 in constructor order. For example, query hash
        // 1, id 2, padding 3 and offset 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (31 * ((this.imageLoaderData.hashCode() * 31) + this.viewerContainerId)
                + this.recyclerPaddingTopPx) * 31 + this.refreshOffsetPx;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageListContentData(imageLoaderData=");
        sb.append(this.imageLoaderData);
        sb.append(", viewerContainerId=");
        sb.append(this.viewerContainerId);
        sb.append(", recyclerPaddingTopPx=");
        sb.append(this.recyclerPaddingTopPx);
        sb.append(", refreshOffsetPx=");
        sb.append(this.refreshOffsetPx);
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
        // The query goes through writeParcelable so its class is recorded; the three ints follow
        // in field order, and the reading side must match that order.
        out.writeParcelable(this.imageLoaderData, flags);
        out.writeInt(this.viewerContainerId);
        out.writeInt(this.recyclerPaddingTopPx);
        out.writeInt(this.refreshOffsetPx);
    }
}
