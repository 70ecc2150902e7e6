/*
 * Immutable pair of an ImageSource and an optional Dimensions, embedded in Image. Equality and
 * hashing cover both fields, and a null size hashes as 0.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class Thumbnail implements Parcelable {

    public final ImageSource imageObject;
    public final Dimensions size;

    public Thumbnail(ImageSource imageObject, Dimensions size) {
        kb1.h("imageObject", imageObject);
        this.imageObject = imageObject;
        this.size = size;
    }

    public static final Parcelable.Creator<Thumbnail> CREATOR = new ParcelableCreator(22);

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Thumbnail)) {
                return false;
            }
            Thumbnail t = (Thumbnail) other;
            if (!kb1.b(this.imageObject, t.imageObject)) return false;
            if (!kb1.b(this.size, t.size)) return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.imageObject.hashCode() * 31;
        Dimensions dimensions = this.size;
        return iHashCode + (dimensions == null ? 0 : dimensions.hashCode());
    }

    public final String toString() {
        return "Thumbnail(imageObject=" + this.imageObject + ", size=" + this.size + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kb1.h("out", out);
        // The source is written with its class name via writeParcelable, then a 0/1 flag tells the
        // reader whether Dimensions fields follow inline. Image calls this method directly, so
        // this layout is also part of Image's parcel form.
        out.writeParcelable(this.imageObject, flags);
        Dimensions dimensions = this.size;
        if (dimensions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dimensions.writeToParcel(out, flags);
        }
    }
}
