/*
 * ResultTarget that names the hosting activity as the receiver of an activity result, keyed by a
 * request code. The request code is its only state and the only value it parcels, so equality and
 * the hash depend on it alone. IntentResultFragment reads it from "arg_listener_type" and then
 * checks that its activity implements ActivityResultCallback.
 */
package app.viewer;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch.ParcelCreator;

import com.google.android.gms.internal.ads.kb1;

public final class ActivityTarget extends ResultTarget {
    public final int requestCode;

    public ActivityTarget(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityTarget)) {
            return false;
        }
        if (this.requestCode != ((ActivityTarget) other).requestCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the request code itself, which stays consistent with equals because equals
        // compares only that field.
        return this.requestCode;
    }

    @Override
    public final String toString() {
        return "Activity(requestCode=" + this.requestCode + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeInt(this.requestCode);
    }

    /**
     * The selector 4 keeps this creator apart from the others built on the same ParcelCreator.
     */
    public static final Creator<ActivityTarget> CREATOR = new ParcelCreator(4);
}
