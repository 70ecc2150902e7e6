/*
 * Navigation destination that carries a SimilarQuery plus three ints: a viewer container id, a top
 * padding and a refresh offset. equals compares all four values, and hashCode folds them together
 * with a factor of 31. The four values are written to a Parcel in declaration order, and CREATOR
 * is a ParcelableCreator built with 7.
 */
package app.destination;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch2.SimilarQuery;

/**
 * Navigation destination for an image list.
 */
public final class ImageList extends Destination {

    public final SimilarQuery imageLoaderData; // never null

    public final int viewerContainerId;

    public final int recyclerPaddingTop;

    public final int refreshOffset;

    public ImageList(
            final SimilarQuery imageLoaderData,
            final int viewerContainerId,
            final int recyclerPaddingTop,
            final int refreshOffset) {
        super();
        kb1.h("imageLoaderData", imageLoaderData);
        this.imageLoaderData = imageLoaderData;
        this.viewerContainerId = viewerContainerId;
        this.recyclerPaddingTop = recyclerPaddingTop;
        this.refreshOffset = refreshOffset;
    }

    /**
     * Two lists are equal only when the query and all three ints match, so a change of padding
     * alone yields a different destination.
     */
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageList)) return false;
        if (!kb1.b(this.imageLoaderData, ((ImageList) other).imageLoaderData)) return false;
        if (this.viewerContainerId != ((ImageList) other).viewerContainerId) return false;
        if (this.recyclerPaddingTop != ((ImageList) other).recyclerPaddingTop) return false;
        if (this.refreshOffset != ((ImageList) other).refreshOffset) return false;
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field; for a query hash h and ints 2, 3 and
        // 4 the result is 29791h + 2019, and overflow wraps as normal int arithmetic.
        return (
            (
                (
                    (
                        this.imageLoaderData.hashCode() * 31
                    ) + this.viewerContainerId
                ) * 31
            ) + this.recyclerPaddingTop
        ) * 31 + this.refreshOffset;
    }

    public final String toString() {
        // Fields appear in declaration order; the last value and the closing ')' are passed to
        // b_2.t together with the builder.
        return androidx.activity.b_2.t(new StringBuilder("ImageList(imageLoaderData=").append(this.imageLoaderData)
                .append(", viewerContainerId=").append(this.viewerContainerId)
                .append(", recyclerPaddingTop=").append(this.recyclerPaddingTop)
                .append(", refreshOffset="), this.refreshOffset, ')');
    }

    public static final Parcelable.Creator<ImageList> CREATOR = new ParcelableCreator(7);

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        kb1.h("out", out);
        // The write order is query, container id, padding, offset; the creator must read them back
        // in that same order.
        out.writeParcelable(this.imageLoaderData, flags);
        out.writeInt(this.viewerContainerId);
        out.writeInt(this.recyclerPaddingTop);
        out.writeInt(this.refreshOffset);
    }

}
