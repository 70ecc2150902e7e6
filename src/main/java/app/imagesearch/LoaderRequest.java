/*
 * Pairs an optional label with a SimilarQuery and exposes both twice, as label/loaderData and as
 * subtitle/imageLoaderData, so readers of either name see the same objects. Only label and
 * loaderData are parcelled, and ParcelCreator case 1 rebuilds the duplicates by calling the
 * constructor.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class LoaderRequest implements Parcelable {

    public static final Parcelable.Creator<LoaderRequest> CREATOR = new ParcelCreator(1);

    public final String label;
    public final app.imagesearch2.SimilarQuery loaderData;
    /** label and loaderData under the names the drawer reads. */
    public final String subtitle;
    public final app.imagesearch2.SimilarQuery imageLoaderData;

    public LoaderRequest(String label, app.imagesearch2.SimilarQuery similarLoaderData) {
        kb1.h("imageLoaderData", similarLoaderData);
        this.label = label;
        this.loaderData = similarLoaderData;
        this.subtitle = label;
        this.imageLoaderData = similarLoaderData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // The string goes first, because case 1 reads it before the parcelable.
        parcel.writeString(this.label);
        parcel.writeParcelable(this.loaderData, flags);
    }
}
