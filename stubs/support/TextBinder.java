/*
 * Stand-in for the core library's font file helpers under their shrunk name, handing on to TypefaceCompatUtil.
 */
package support;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class TextBinder {
    public static void closeQuietly(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }

    public static File createCacheFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean writeStream(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }

    public static boolean writeResource(File file, Resources resources, int resourceId) {
        return TypefaceCompatUtil.copyToFile(file, resources, resourceId);
    }
}
