/*
 * ConsentStatus that carries one CropMode value, which ConsentUpdater sets to PERSONALIZED.
 * Equality and hash follow the enum constant, and parcelling writes that constant's name as a
 * string.
 */
package app.viewer;

import android.os.Parcel;
import android.os.Parcelable;

import app.imagesearch.ParcelCreator;

import com.google.android.gms.internal.ads.kb1;

import consent.CropMode;

public final class ConsentSuccess extends ConsentStatus {
    public static final Parcelable.Creator<ConsentSuccess> CREATOR = new ParcelCreator(8);
    public final CropMode consent;

    public ConsentSuccess(CropMode consent) {
        // consent is dereferenced later by hashCode and writeToParcel, so it has to be non-null
        // from the start.
        kb1.h("consent", consent);
        this.consent = consent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentSuccess)) {
            return false;
        }
        ConsentSuccess other = (ConsentSuccess) o;
        // Enum constants are singletons, so == is enough for equality here.
        return consent == other.consent;
    }

    @Override
    public final int hashCode() {
        return consent.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(consent=" + consent + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeString(consent.name());
    }
}
