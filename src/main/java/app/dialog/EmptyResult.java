/*
 * Field-less ResultBase used only through its one shared instance.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import parcel.ParcelableCreator;

public final class EmptyResult extends ResultBase {
    public static final EmptyResult instance;
    public static final Parcelable.Creator<EmptyResult> CREATOR;

    /**
     * 0 because the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Always writes the single int 1, whatever the flags; Android looks up CREATOR to read it
     * back.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        kb1.h("out", parcel);
        parcel.writeInt(1);
    }

    static {
        EmptyResult emptyResult = new EmptyResult();
        instance = emptyResult;
        CREATOR = new ParcelableCreator(10);
    }
}
