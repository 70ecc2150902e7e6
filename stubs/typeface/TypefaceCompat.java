/*
 * Stand-in for the core library's typeface loader under its shrunk name: the loader (a font
 * resource copied to a cache file and read from there), its cache and its cache keys.
 */
package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;

public final class TypefaceCompat {
    public static final class Loader {
        public Typeface load(Context context, Resources resources, int resourceId, String fileName, int style) {
            File file = TypefaceCompatUtil.getTempFile(context);
            if (file == null) {
                return null;
            }
            try {
                return TypefaceCompatUtil.copyToFile(file, resources, resourceId) ? Typeface.createFromFile(file.getPath()) : null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
    }

    public static final Loader IMPL = new Loader();
    public static final LruCache<String, Typeface> CACHE = new LruCache<>(16);

    public static String createCacheKey(Resources resources, int resourceId, String fileName, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + "-" + fileName + "-" + cookie + "-" + resourceId + "-" + style;
    }
}
