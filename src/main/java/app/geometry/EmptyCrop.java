/*
 * A Parcelable that writes nothing and always reads back as INSTANCE, so unparcelling yields that
 * same object and identity checks against INSTANCE or EMPTY still hold after restore.
 */
package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No crop rectangle yet: stands where a crop rectangle is kept, so a saved state never holds null.
 */
public final class EmptyCrop implements Parcelable {
    public static final EmptyCrop INSTANCE = new EmptyCrop();
    public static final EmptyCrop EMPTY = INSTANCE;

    public static final Parcelable.Creator<EmptyCrop> CREATOR = new Parcelable.Creator<EmptyCrop>() {
        @Override
        public EmptyCrop createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public EmptyCrop[] newArray(int size) {
            return new EmptyCrop[size];
        }
    };

    /**
     * Private, so no other instance can be made.
     */
    private EmptyCrop() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
