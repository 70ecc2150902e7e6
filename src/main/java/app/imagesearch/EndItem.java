/*
 * Stateless SearchBase singleton held in INSTANCE. With no fields, writeToParcel writes only the
 * int 1, and reading it back is left to the shared ParcelableCreator.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class EndItem extends SearchBase {

    public static final EndItem INSTANCE;

    static {
        EndItem endItem = new EndItem();
        INSTANCE = endItem;
    }

    public static final Parcelable.Creator<EndItem> CREATOR = new ParcelableCreator(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kb1.h("out", out);
        out.writeInt(1);
    }
}
