/*
 * A parcelable viewer page identified by one integer, kept under both pagePosition and position
 * with the same value. Equality and hash use pagePosition only. writeToParcel writes just that
 * int, and CREATOR reads it back into a new ExistPage.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class ExistPage extends PageItem {
    /**
     * Kind 0 selects ParcelCreator's ExistPage branch, which reads the single int written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<ExistPage> CREATOR = new ParcelCreator(0);
    public final int pagePosition;
    /** pagePosition under the name the viewer's content function reads. */
    public final int position;

    public ExistPage(int i) {
        this.pagePosition = i;
        this.position = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistPage)) {
            return false;
        }
        if (this.pagePosition != ((ExistPage) obj).pagePosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the position itself, so page 5 hashes to 5.
        return this.pagePosition;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.t(new StringBuilder("Exist(pagePosition="), this.pagePosition, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kb1.h("out", parcel);
        parcel.writeInt(this.pagePosition);
    }
}
