/*
 * Holds the outcome of an activity started for a result: a result code and an Intent that may be
 * null. It is Parcelable, so IntentResultFragment can save it in its instance-state Bundle and
 * restore it after recreation. Equality and the hash code both combine the two fields.
 */
package app.viewer;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch.ParcelCreator;

import com.google.android.gms.internal.ads.kb1;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    /**
     * The parameters come in the reverse of field order, Intent first and then the code, so
     * callers must pass them as (data, resultCode).
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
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
        if (!(other instanceof ActivityResult)) {
            return false;
        }
        ActivityResult result = (ActivityResult) other;
        if (this.resultCode != result.resultCode) {
            return false;
        }
        if (!kb1.b(this.data, result.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is resultCode * 31 plus the Intent's hash, or plus 0 when data is null. For
        // example, a result code of -1 with null data hashes to -31.
        int hash = this.resultCode * 31;
        Intent intent = this.data;
        return hash + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResult(resultCode=" + this.resultCode + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeInt(this.resultCode);
        parcel.writeParcelable(this.data, flags);
    }

    /**
     * Every Parcelable in this package uses the shared ParcelCreator, each with its own selector:
     * 3 here, 4 and 5 for the two targets.
     */
    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(3);
}
