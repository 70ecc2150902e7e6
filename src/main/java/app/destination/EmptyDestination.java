/*
 * Destination with no fields, shared through the single INSTANCE; CREATOR is a ParcelableCreator
 * built with 8. equals is not overridden, so two objects are equal only if they are the same
 * object.
 */
package app.destination;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import com.google.android.gms.internal.ads.kb1;

/**
 * Empty destination.
 */
public final class EmptyDestination extends Destination {

    public static final EmptyDestination INSTANCE = new EmptyDestination();

    public static final Parcelable.Creator<EmptyDestination> CREATOR = new ParcelableCreator(8);

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        kb1.h("out", out);
        // Writes the int 1 although there are no fields, so this destination still takes four
        // bytes in the parcel.
        out.writeInt(1);
    }

}
