/*
 * Stateless RelatedItemBase singleton whose parcel form is the single int 1.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import com.google.android.gms.internal.ads.kb1;

public final class InitialItem extends RelatedItemBase {

    public static final InitialItem INSTANCE;

    static {
        InitialItem initialItem = new InitialItem();
        INSTANCE = initialItem;
    }

    /**
     * Refers to the same object as INSTANCE. The static block above runs first in textual order,
     * so DEFAULT is never null.
     */
    public static final InitialItem DEFAULT = INSTANCE;

    public static final Parcelable.Creator<InitialItem> CREATOR = new ParcelableCreator(27);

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
