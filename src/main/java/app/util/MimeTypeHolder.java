/*
 * Maps an image path to a FileInfo: a name from the path's hash plus an extension and MIME type
 * looked up through the injected MimeTypeMap.
 */
package app.util;

import android.webkit.MimeTypeMap;

import app.imagesearch.ImageSource;

/**
 * Names the local copy of an image: the same source path always gives the same name, and the
 * extension and MIME type come from the path's extension.
 */
public final class MimeTypeHolder {
    /** The MIME type and extension used when the path names no known image type. */
    public static final Object DEFAULT = "image/jpeg";

    public final MimeTypeMap mimeTypeMap;

    public MimeTypeHolder(MimeTypeMap mimeTypeMap) {
        this.mimeTypeMap = mimeTypeMap;
    }

    public FileInfo resolve(ImageSource image) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(image.path);
        // The lookup uses the lower-cased extension, but FileInfo keeps it as the path gives it;
        // an empty extension skips the lookup.
        String mimeType = extension.isEmpty() ? null : mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase());
        // A type outside image/, or none at all, falls back to image/jpeg with extension jpg, so a
        // .txt path is named as a JPEG.
        if (mimeType == null || !mimeType.startsWith("image/")) {
            mimeType = (String) DEFAULT;
            extension = "jpg";
        }
        // Hex of the path's hash code: the path "a" hashes to 97 and is named 61, and a negative
        // hash gives eight hex digits.
        String name = Integer.toHexString(image.path.hashCode());
        return new FileInfo(name, extension, mimeType);
    }

    /** A local file name, without and with its extension, and its MIME type. */
    public static final class FileInfo {
        public final String name;
        public final String extension;
        public final String mimeType;

        public FileInfo(String name, String extension, String mimeType) {
            this.name = name;
            this.extension = extension;
            this.mimeType = mimeType;
        }
    }
}
