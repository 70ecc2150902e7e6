/*
 * Parcelable creator for both page types, split by kind. Kind 0 builds an ExistPage from one int.
 * Any other kind returns the shared PlaceholderPage instance. newArray follows the same split.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                kb1.h("parcel", parcel);
                return new ExistPage(parcel.readInt());
            default:
                kb1.h("parcel", parcel);
                // The int is read and dropped so the parcel's read position moves past the 1 that
                // PlaceholderPage writes.
                parcel.readInt();
                return PlaceholderPage.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ExistPage[i];
            default:
                return new PlaceholderPage[i];
        }
    }
}
