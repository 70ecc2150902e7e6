/*
 * Search result pointing at a File. Equality, hashing and parcelling all go through that one
 * field, and the File is written with Java serialization rather than as a path string.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

public final class FileResult extends ResultBase {

    public static final Parcelable.Creator<FileResult> CREATOR = new parcel.ParcelableCreator(17);

    public final File file;

    public FileResult(File file) {
        kb1.h("file", file);
        this.file = file;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileResult)) {
            return false;
        } else {
            FileResult fileResult = (FileResult) obj;
            if (!kb1.b(this.file, fileResult.file)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash depends only on file, the single field that equals examines.
        return this.file.hashCode();
    }

    public String toString() {
        return "File(file=" + this.file + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        // The File is stored as a serialized object, so the reading creator must call
        // readSerializable to match.
        parcel.writeSerializable(this.file);
    }
}
