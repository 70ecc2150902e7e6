/*
 * Stand-in for collection helpers of the ads SDK's shaded Kotlin code; they hand on to the Kotlin
 * standard library.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set singletonOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
