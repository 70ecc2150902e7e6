/*
 * Immutable set of seven search filter choices: six enum selections plus a safe-search flag. The
 * constructor passes each enum to kb1.h by name before storing it. equals compares every field,
 * and hashCode folds them in the same order. writeToParcel stores the enums by constant name,
 * followed by the flag as an int, and the creator selected by index 12 must read them back in
 * exactly that order.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class SearchFilter implements Parcelable {

    public static final Parcelable.Creator<SearchFilter> CREATOR = new parcel.ParcelableCreator(12);

    public final ImageAspect aspect;
    public final ImageColor color;
    public final ImageFileType file;
    public final ImageSize size;
    public final boolean safeSearch;
    public final ImageTime time;
    public final ImageType type;

    /**
     * The argument order (size, aspect, color, type, file, time, safeSearch) differs from the
     * field declaration order; equals, hashCode and the parcel all follow the argument order.
     */
    public SearchFilter(ImageSize imageSize, ImageAspect imageAspect, ImageColor imageColor, ImageType imageType, ImageFileType imageFileType, ImageTime imageTime, boolean safeSearch) {
        kb1.h("size", imageSize);
        kb1.h("aspect", imageAspect);
        kb1.h("color", imageColor);
        kb1.h("type", imageType);
        kb1.h("file", imageFileType);
        kb1.h("time", imageTime);
        this.size = imageSize;
        this.aspect = imageAspect;
        this.color = imageColor;
        this.type = imageType;
        this.file = imageFileType;
        this.time = imageTime;
        this.safeSearch = safeSearch;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilter)) {
            return false;
        }
        SearchFilter searchFilter = (SearchFilter) obj;
        // Enums are compared with != because each constant is a single instance.
        if (this.size != searchFilter.size) {
            return false;
        }
        if (this.aspect != searchFilter.aspect) {
            return false;
        }
        if (this.color != searchFilter.color) {
            return false;
        }
        if (this.type != searchFilter.type) {
            return false;
        }
        if (this.file != searchFilter.file) {
            return false;
        }
        if (this.time != searchFilter.time) {
            return false;
        }
        return this.safeSearch == searchFilter.safeSearch;
    }

    public int hashCode() {
        int hashCode = this.size.hashCode();
        // A 31-multiplier fold over size, aspect, color, type, file and time, then 1 or 0 is added
        // for safeSearch. Expanded, size's hash ends up multiplied by 31 six times.
        return (this.safeSearch ? 1 : 0) + ((this.time.hashCode() + ((this.file.hashCode() + ((this.type.hashCode() + ((this.color.hashCode() + ((this.aspect.hashCode() + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Filter(size=");
        builder.append(this.size);
        builder.append(", aspect=");
        builder.append(this.aspect);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", safeSearch=");
        builder.append(this.safeSearch);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // Writing name() means the reader must map strings back to constants; reordering enum
        // constants does not change what is written.
        parcel.writeString(this.size.name());
        parcel.writeString(this.aspect.name());
        parcel.writeString(this.color.name());
        parcel.writeString(this.type.name());
        parcel.writeString(this.file.name());
        parcel.writeString(this.time.name());
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.safeSearch ? 1 : 0);
    }
}
