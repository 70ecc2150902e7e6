/*
 * Destination holding a single bottom padding value. equals and hashCode use only that int:
 * Logo(12) equals any other Logo(12) and hashes to 12. The padding is the only value written to a
 * Parcel, and CREATOR is a ParcelableCreator built with 9.
 */
package app.destination;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import com.google.android.gms.internal.ads.kb1;

/**
 * Logo destination.
 */
public final class Logo extends Destination {

    public final int paddingBottom;

    public Logo(final int paddingBottom) {
        super();
        this.paddingBottom = paddingBottom;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Logo)) return false;
        if (this.paddingBottom != ((Logo) other).paddingBottom) return false;
        return true;
    }

    public final int hashCode() {
        return this.paddingBottom;
    }

    public final String toString() {
        // The builder begins with "Logo(paddingBottom=" and is handed the padding and a closing
        // ')'.
        return androidx.activity.b_2.t(new StringBuilder("Logo(paddingBottom="), this.paddingBottom, ')');
    }

    public static final Parcelable.Creator<Logo> CREATOR = new ParcelableCreator(9);

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        kb1.h("out", out);
        // One int is written, so the creator must read exactly one int to rebuild the padding.
        out.writeInt(this.paddingBottom);
    }

}
