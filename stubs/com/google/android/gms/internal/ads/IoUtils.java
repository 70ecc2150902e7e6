/*
 * Stand-in for helpers of the ads SDK's shaded code: the language that requests ask results in,
 * and a close that ignores failures.
 */
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public final class IoUtils {
    private IoUtils() {
    }

    public static String getIO() {
        return Locale.getDefault().getLanguage();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing to do: the stream is given up either way.
        }
    }
}
