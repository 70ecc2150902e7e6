/*
 * Parcelable result holding a single request code, which alone drives equality, hashing and
 * parceling.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import parcel.ParcelableCreator;

public final class ParentFragmentRequest extends ResultBase {
    public static final Parcelable.Creator<ParentFragmentRequest> CREATOR = new ParcelableCreator(11);
    public final int requestCode;

    public ParentFragmentRequest(int i) {
        this.requestCode = i;
    }

    /**
     * 0 since no file descriptors are parceled.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentFragmentRequest)) {
            return false;
        }
        if (requestCode != ((ParentFragmentRequest) obj).requestCode) {
            return false;
        }
        return true;
    }

    /**
     * The request code itself is the hash, e.g. 2 hashes to 2, consistent with equals, which looks
     * only at requestCode.
     */
    public final int hashCode() {
        return requestCode;
    }

    public final String toString() {
        return androidx.activity.b_2.t(new StringBuilder("ParentFragment(requestCode="), requestCode, ')');
    }

    /**
     * Writes only requestCode, so the reading side must read back exactly one int.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        kb1.h("out", parcel);
        parcel.writeInt(requestCode);
    }
}
