/*
 * Image source backed by a File: the constructor turns the file into its path for ImageSource.path
 * while keeping the File itself, so the two fields describe the same file. Equality, hash and
 * parcel use only the File, and toString produces the same "File(...)" text as FileResult.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

public final class FileSource extends ImageSource {

    public static final Parcelable.Creator<FileSource> CREATOR = new parcel.ParcelableCreator(14);

    public final File file;

    public FileSource(File file) {
        // The path has to be produced inside the super call. A static helper lets the argument be
        // handled before any instance field exists, and path itself is not written to the parcel.
        super(checkedPath(file));
        this.file = file;
    }

    // Runs the null checks before the superclass receives the path.
    private static String checkedPath(File file) {
        kb1.h("file", file);
        String path = file.getPath();
        kb1.g("getPath(...)", path);
        return path;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSource)) {
            return false;
        } else {
            FileSource fileSource = (FileSource) obj;
            if (!kb1.b(this.file, fileSource.file)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "File(file=" + this.file + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeSerializable(this.file);
    }
}
