/*
 * A single Parcelable.Creator that serves six query types, selected by kind. Kind 0 builds
 * HomeQuery, 1 GoogleImageQuery, 2 SimilarByImageId, 3 SimilarByPath, 4 SimilarByUri, and any
 * other value SimilarByUrl. A query class's static CREATOR supplies its own kind. createFromParcel
 * must read fields in the same order that class's writeToParcel writes them, and newArray returns
 * an array of the matching type.
 */
package app.imagesearch2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.Checks;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(this.kind) {
            case 0:
                Checks.checkNotNull("parcel", parcel);
                // The placeholder is read and discarded so the parcel position stays aligned; the
                // shared singleton is returned rather than a new instance.
                parcel.readInt();
                return HomeQuery.INSTANCE;
            case 1:
                Checks.checkNotNull("parcel", parcel);
                return new GoogleImageQuery(parcel.readString());
            case 2:
                Checks.checkNotNull("parcel", parcel);
                // Reads three strings in the order SimilarByImageId writes them: imageId,
                // relatedId, query.
                return new SimilarByImageId(parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Checks.checkNotNull("parcel", parcel);
                return new SimilarByPath(parcel.readString());
            case 4:
                Checks.checkNotNull("parcel", parcel);
                String uri = parcel.readString();
                int rotation = parcel.readInt();
                Integer cropBottom = null;

                // A flag int precedes each crop side: 0 means null with no value following,
                // otherwise the next int is the value. For example, 1,10,0,1,50,1,60 gives left
                // 10, top null, right 50 and bottom 60.
                Integer cropLeft = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer cropTop = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer cropRight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // When the flag is 0, bottom keeps its null starting value.
                cropBottom = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : cropBottom;

                return new SimilarByUri(uri, rotation, cropLeft, cropTop, cropRight, cropBottom);
            default:
                Checks.checkNotNull("parcel", parcel);
                // Every kind outside 0 to 4 lands here and reads two strings.
                return new SimilarByUrl(parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch(this.kind) {
            case 0:
                return new HomeQuery[i];
            case 1:
                return new GoogleImageQuery[i];
            case 2:
                return new SimilarByImageId[i];
            case 3:
                return new SimilarByPath[i];
            case 4:
                return new SimilarByUri[i];
            default:
                return new SimilarByUrl[i];
        }
    }
}
