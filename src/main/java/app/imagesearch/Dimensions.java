/*
 * Immutable width and height pair that can travel in a Parcel. Equality and hash use both ints,
 * and writeToParcel emits width then height, so the reading creator must consume them in that
 * order.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class Dimensions implements Parcelable {

    public static final Parcelable.Creator<Dimensions> CREATOR = new parcel.ParcelableCreator(21);

    public final int height;
    public final int width;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        } else {
            Dimensions dimensions = (Dimensions) obj;
            if (this.width != dimensions.width || this.height != dimensions.height) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: width 2 and height 3 give 2*31+3 = 65, while 3 by 2 gives 95, so transposed
        // sizes usually hash apart.
        return (this.width * 31) + this.height;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Size(width=");
        builder.append(this.width);
        builder.append(", height=");
        return androidx.activity.b_2.t(builder, this.height, ')');
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // Width is written before height, which is the reverse of the field declaration order.
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
