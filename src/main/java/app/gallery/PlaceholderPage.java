/*
 * Singleton placeholder page. It writes a fixed int 1 to the parcel, and ParcelCreator kind 1
 * reads that int and returns INSTANCE. Unparceling therefore gives back the same object rather
 * than a new one.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class PlaceholderPage extends PageItem {
    public static final PlaceholderPage INSTANCE = new PlaceholderPage();
    public static final Parcelable.Creator<PlaceholderPage> CREATOR = new ParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kb1.h("out", parcel);
        parcel.writeInt(1);
    }
}
