/*
 * Stand-in for Kotlin's collection size helper under its shrunk name, handing on to the standard library.
 */
package sequences;

import kotlin.collections.CollectionsKt;

public final class SizeUtils {
    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
