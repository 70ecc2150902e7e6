/*
 * Stand-in for an obfuscated helper class of the ads SDK's shaded code that the app's files call
 * for Kotlin runtime helpers; each member hands on to the Kotlin standard library.
 */
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ur0 {
    private ur0() {
    }

    /** A value made on first use. */
    public static Lazy D(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The integers from start up to, and not including, end. */
    public static ranges.IntRange c0(int start, int end) {
        return new ranges.IntRange(start, end - 1, 1);
    }

    /** The language that requests ask results in. */
    public static String q() {
        return Locale.getDefault().getLanguage();
    }

    /** Closes after a use block; a failure of close is added to the block's failure. */
    public static void e(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
