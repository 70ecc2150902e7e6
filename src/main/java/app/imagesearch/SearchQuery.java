/*
 * Search request seeded with a RelatedItemBase such as RelatedImage. Equality and hash defer to
 * that item, and the parcel stores it as a nested parcelable, so writeParcelable records its
 * concrete class along with its fields.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class SearchQuery extends SearchBase {

    public static final Parcelable.Creator<SearchQuery> CREATOR = new parcel.ParcelableCreator(26);

    public final RelatedItemBase initialData;

    public SearchQuery(RelatedItemBase relatedItemBase) {
        kb1.h("initialData", relatedItemBase);
        this.initialData = relatedItemBase;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        } else {
            SearchQuery searchQuery = (SearchQuery) obj;
            if (!kb1.b(this.initialData, searchQuery.initialData)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.initialData.hashCode();
    }

    public String toString() {
        return "Search(initialData=" + this.initialData + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // A nested parcelable is needed because the field's declared type is abstract; the class
        // name written with it lets the reader rebuild RelatedImage or another subtype.
        parcel.writeParcelable(this.initialData, flags);
    }
}
