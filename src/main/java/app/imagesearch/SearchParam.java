/*
 * Bundles a SearchFilter with a download directory File, both passed to kb1.h by name at
 * construction. The parcel layout is the filter's own fields written inline, then the serialized
 * directory, and ParcelCreator case 2 reads them back in that order.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

public final class SearchParam implements Parcelable {

    public static final Parcelable.Creator<SearchParam> CREATOR = new ParcelCreator(2);

    public final File downloadDirectory;
    public final SearchFilter filter;

    public SearchParam(SearchFilter searchFilter, File file) {
        kb1.h("filter", searchFilter);
        kb1.h("downloadDirectory", file);
        this.filter = searchFilter;
        this.downloadDirectory = file;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchParam)) {
            return false;
        } else {
            SearchParam searchParam = (SearchParam) obj;
            if (!kb1.b(this.filter, searchParam.filter) || !kb1.b(this.downloadDirectory, searchParam.downloadDirectory)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The filter hash times 31 plus the directory hash; for example, hashes 10 and 5 give 315.
        return this.downloadDirectory.hashCode() + (this.filter.hashCode() * 31);
    }

    public String toString() {
        return "SearchParam(filter=" + this.filter + ", downloadDirectory=" + this.downloadDirectory + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // Calling writeToParcel directly puts the filter's fields inline with no class name in
        // front, which is why case 2 reads them with SearchFilter.CREATOR instead of
        // readParcelable.
        this.filter.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.downloadDirectory);
    }
}
