/*
 * Navigation destination that holds one directory path string. equals and hashCode use only that
 * path, so two instances with the same path are equal and hash alike. The path is the only value
 * written to a Parcel, and CREATOR is a ParcelableCreator built with 6.
 */
package app.destination;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import com.google.android.gms.internal.ads.kb1;

import text.StringFormat;

/**
 * Navigation destination for a directory path.
 */
public final class DirectoryList extends Destination {

    public final String path;

    public DirectoryList(String path) {
        super();
        kb1.h("path", path);
        this.path = path;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DirectoryList)) return false;
        // The path is the only field compared, so two instances built from the same string are
        // interchangeable as keys.
        if (!kb1.b(this.path, ((DirectoryList)other).path)) return false;
        return true;
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        // The builder starts with "DirectoryList(path=" and is handed the path and a closing ')'
        // to finish.
        return StringFormat.appendClosing(new StringBuilder("DirectoryList(path="), this.path, ')');
    }

    public static final Parcelable.Creator<DirectoryList> CREATOR = new ParcelableCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        kb1.h("out", out);
        // Exactly one string is written, so the matching creator must read back one string and
        // nothing else.
        out.writeString(this.path);
    }


}
