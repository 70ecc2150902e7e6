/*
 * Immutable value holding an ImageSource, an optional Dimensions, a Thumbnail, a ResultBase and
 * two optional strings. equals, hashCode and toString cover all six fields. writeToParcel writes
 * them in a fixed order, and the shared ParcelableCreator must read them back in that same order.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class Image implements Parcelable {

    public final ImageSource imageObject;
    /**
     * May be null; hashCode counts it as 0 and writeToParcel marks its absence with a flag.
     */
    public final Dimensions size;
    public final Thumbnail thumbnail;
    public final ResultBase relatedObject;
    /**
     * title and pageUrl may be null; each then hashes as 0, and writeString accepts null.
     */
    public final String title;
    public final String pageUrl;

    public Image(ImageSource imageObject, Dimensions size, Thumbnail thumbnail, ResultBase relatedObject, String title, String pageUrl) {
        kb1.h("imageObject", imageObject);
        kb1.h("thumbnail", thumbnail);
        kb1.h("relatedObject", relatedObject);
        this.imageObject = imageObject;
        this.size = size;
        this.thumbnail = thumbnail;
        this.relatedObject = relatedObject;
        this.title = title;
        this.pageUrl = pageUrl;
    }

    public static final Parcelable.Creator<Image> CREATOR = new ParcelableCreator(13);

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Image)) {
                return false;
            }
            Image i = (Image) other;
            if (!kb1.b(this.imageObject, i.imageObject)) return false;
            if (!kb1.b(this.size, i.size)) return false;
            if (!kb1.b(this.thumbnail, i.thumbnail)) return false;
            if (!kb1.b(this.relatedObject, i.relatedObject)) return false;
            if (!kb1.b(this.title, i.title)) return false;
            if (!kb1.b(this.pageUrl, i.pageUrl)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as h = h*31 + fieldHash, with a null size, title
        // or pageUrl adding 0. For example, an imageObject hash of 1 and a null size give
        // (1*31+0)*31 = 961 before the thumbnail is added.
        int iHashCode = this.imageObject.hashCode() * 31;
        Dimensions dimensions = this.size;
        int iHashCode2 = (iHashCode + (dimensions == null ? 0 : dimensions.hashCode())) * 31;
        int iHashCode3 = ((((iHashCode2 + this.thumbnail.hashCode()) * 31) + this.relatedObject.hashCode()) * 31
                + (this.title == null ? 0 : this.title.hashCode())) * 31;
        return iHashCode3 + (this.pageUrl == null ? 0 : this.pageUrl.hashCode());
    }

    public final String toString() {
        return new StringBuilder("Image(imageObject=").append(this.imageObject).append(", size=").append(this.size)
                .append(", thumbnail=").append(this.thumbnail).append(", relatedObject=").append(this.relatedObject)
                .append(", title=").append(this.title).append(", pageUrl=").append(this.pageUrl).append(")").toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kb1.h("out", out);
        // writeParcelable records the object's class along with its data, so the reader can
        // rebuild whichever concrete ImageSource was stored.
        out.writeParcelable(this.imageObject, flags);
        Dimensions dimensions = this.size;
        // A 0/1 presence flag comes before the optional size; when it is 1, the Dimensions fields
        // follow inline with no class name.
        if (dimensions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dimensions.writeToParcel(out, flags);
        }
        // thumbnail is written inline with no presence flag, so it must be non-null here; hashCode
        // dereferences it the same way.
        this.thumbnail.writeToParcel(out, flags);
        out.writeParcelable(this.relatedObject, flags);
        out.writeString(this.title);
        out.writeString(this.pageUrl);
    }
}
