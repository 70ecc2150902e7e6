/*
 * Stateless SearchBase singleton reached through INSTANCE. Having no fields, it writes only the
 * int 1 to a parcel, and the shared ParcelableCreator handles reading.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class LoadingItem extends SearchBase {

    public static final LoadingItem INSTANCE;

    static {
        LoadingItem loadingItem = new LoadingItem();
        INSTANCE = loadingItem;
    }

    public static final Parcelable.Creator<LoadingItem> CREATOR = new ParcelableCreator(24);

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
