/*
 * Stand-in for Kotlin's collection size helper under another shrunk name, handing on to the
 * standard library.
 */
package sequences;

import kotlin.collections.CollectionsKt;

public class SequenceFunctions {
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
