/*
 * Builds a content URI for a file from the path roots of a fixed file provider authority. It
 * resolves the file's canonical path, picks the root whose path is the longest prefix of it, and
 * encodes the root's name plus the remaining relative path.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import files.ContentFileProvider;
import files.PathStrategy;

public final class FileUriProvider {

    public final Context context;

    public FileUriProvider(Context context) {
        super();
        kb1.h("context", context);
        this.context = context;
    }

    public final Uri toContentUri(File file) {

        String canonicalPath;
        PathStrategy provider = ContentFileProvider.pathStrategy(this.context, "example.imagesearchviewer.fileprovider");

        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException iOException) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Iterator it = provider.roots.entrySet().iterator();

        Map.Entry root = null;
        while (it.hasNext()) {

            Map.Entry entry = (Map.Entry) it.next();
            String name = ((File) entry.getValue()).getPath();
            // The longest match wins: with roots /data/files and /data/files/images, the path
            // /data/files/images/a.jpg maps to the second root.
            if (canonicalPath.startsWith(name) && (root == null || name.length() > ((File) root.getValue()).getPath().length())) {
                root = entry;
            }
        }
        if (root != null) {
            String path = ((File) root.getValue()).getPath();
            // Strips the root and the separator: root /data/files and path /data/files/img/a.jpg
            // leave img/a.jpg. A root that ends in a slash has no separator left to skip.
            String v = path.endsWith("/") ? canonicalPath.substring(path.length()) : canonicalPath.substring(path.length() + 1);
            // Slashes in the relative part stay unencoded so they remain path segments.
            String fileId = Uri.encode((String) root.getKey()) + '/' + Uri.encode(v, "/");


            Uri result = new Uri.Builder().scheme("content").authority(provider.authority).encodedPath(fileId).build();
            kb1.g("getUriForFile(...)", result);
            return result;
        } else {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }

    }

}
