/*
 * Stand-in for the ads SDK's logger (the ads service is not rebuilt here): writes to the log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private static final String TAG = "Ads";

    private ts() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
