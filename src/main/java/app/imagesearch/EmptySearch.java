/*
 * Stateless search marker parcelled as a single int. EMPTY and INSTANCE name the same object, and
 * ParcelCreator case 0 discards the int and returns EMPTY.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class EmptySearch extends SearchBase {

    public static final EmptySearch EMPTY = new EmptySearch();
    public static final EmptySearch INSTANCE = EMPTY;
    public static final Parcelable.Creator<EmptySearch> CREATOR = new ParcelCreator(0);

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeInt(1);
    }
}
