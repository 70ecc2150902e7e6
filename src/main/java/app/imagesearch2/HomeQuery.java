/*
 * A fieldless singleton similar-search query. Its parcel form is one placeholder int, and
 * ParcelCreator kind 0 reads that int and returns INSTANCE.
 */
package app.imagesearch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Checks;

public final class HomeQuery extends SimilarQuery {
    public static final HomeQuery INSTANCE = new HomeQuery();

    public static final Parcelable.Creator<HomeQuery> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNull("out", out);
        // This int is consumed by readInt in ParcelCreator kind 0, which keeps the parcel
        // positions aligned.
        out.writeInt(1);
    }

    static {
        CREATOR = new ParcelCreator(0);
    }
}
