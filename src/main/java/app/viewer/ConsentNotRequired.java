/*
 * Stateless singleton ConsentStatus that ConsentUpdater stores for every status other than 1 or 3.
 * Parcelling writes only a marker int, because the class has no field to save.
 */
package app.viewer;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch.ParcelCreator;

import com.google.android.gms.internal.ads.kb1;

public final class ConsentNotRequired extends ConsentStatus {
    public static final ConsentNotRequired INSTANCE = new ConsentNotRequired();
    public static final Parcelable.Creator<ConsentNotRequired> CREATOR = new ParcelCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeInt(1);
    }
}
