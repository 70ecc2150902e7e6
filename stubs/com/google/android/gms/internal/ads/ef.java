/*
 * Stand-in for the ads SDK's flag table (the ads service is not rebuilt here). Every flag the app
 * reads is off.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ef {
    public static final ze w9 = new ze(Boolean.FALSE);
    public static final ze x9 = new ze(Boolean.FALSE);
    public static final ze H9 = new ze(Boolean.FALSE);
    public static final ze y8 = new ze(Boolean.FALSE);
    public static final ze z8 = new ze(0);

    private ef() {
    }

    /** Loads the flags for this context; the stand-in has only the defaults. */
    public static void a(Context context) {
    }
}
