/*
 * One Creator class shared by several Parcelable types. The int type chosen at construction
 * selects which class createFromParcel builds and which array newArray allocates. Cases 0 to 7 map
 * to fixed types, and every other value falls to the default branch, which builds ConsentSuccess,
 * so an unmatched selector yields that type instead of throwing here. For the types in this
 * package, each case reads fields in the order their writeToParcel writes them.
 */
package app.imagesearch;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

public final class ParcelCreator implements Parcelable.Creator {

    // Selects which of the parcelable types this creator builds.
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                kb1.h("parcel", parcel);
                // The int that EmptySearch wrote is read only to move the parcel position past it;
                // the shared EMPTY object is returned.
                parcel.readInt();
                return EmptySearch.EMPTY;
            case 1:
                kb1.h("parcel", parcel);
                String readString = parcel.readString();
                return new LoaderRequest(readString, (app.imagesearch2.SimilarQuery) parcel.readParcelable(LoaderRequest.class.getClassLoader()));
            case 2:
                kb1.h("parcel", parcel);
                // The filter's fields come first because SearchParam writes them inline through
                // filter.writeToParcel, not as a nested parcelable.
                SearchFilter filter = SearchFilter.CREATOR.createFromParcel(parcel);
                File file = (File) parcel.readSerializable();
                return new SearchParam(filter, file);
            case 3:
                kb1.h("parcel", parcel);
                // The int is read before the Intent but passed after it, so reordering these reads
                // would change which value each field gets.
                int readInt = parcel.readInt();
                return new app.viewer.ActivityResult((Intent) parcel.readParcelable(app.viewer.ActivityResult.class.getClassLoader()), readInt);
            case 4:
                kb1.h("parcel", parcel);
                return new app.viewer.ActivityTarget(parcel.readInt());
            case 5:
                kb1.h("parcel", parcel);
                return new app.viewer.ParentFragmentTarget(parcel.readInt());
            case 6:
                kb1.h("parcel", parcel);
                parcel.readInt();
                return app.viewer.ConsentUnknown.INSTANCE;
            case 7:
                kb1.h("parcel", parcel);
                parcel.readInt();
                return app.viewer.ConsentNotRequired.INSTANCE;
            default:
                kb1.h("parcel", parcel);
                // Any type outside 0 to 7 lands here. valueOf throws if the string names no
                // CropMode constant.
                return new app.viewer.ConsentSuccess(consent.CropMode.valueOf(parcel.readString()));
        }
    }

    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new EmptySearch[size];
            case 1:
                return new LoaderRequest[size];
            case 2:
                return new SearchParam[size];
            case 3:
                return new app.viewer.ActivityResult[size];
            case 4:
                return new app.viewer.ActivityTarget[size];
            case 5:
                return new app.viewer.ParentFragmentTarget[size];
            case 6:
                return new app.viewer.ConsentUnknown[size];
            case 7:
                return new app.viewer.ConsentNotRequired[size];
            default:
                return new app.viewer.ConsentSuccess[size];
        }
    }
}
