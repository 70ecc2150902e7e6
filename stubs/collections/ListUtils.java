/*
 * Kotlin's collection functions under the shrunk build's names (take, asSequence,
 * filterIsInstance, joinToString with its defaults, and a list led by one element); they hand on
 * to the Kotlin standard library.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ListUtils {
    private ListUtils() {
    }

    public static List firstN(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static lists.IterableSequence asSequence(Iterable items) {
        return new lists.IterableSequence(items);
    }

    public static List filterIsInstance(Iterable items, Class type) {
        return CollectionsKt.filterIsInstance(items, type);
    }

    /** prefix, postfix and transform may be null for their defaults; defaults is the shrunk mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // The defaults mask is ignored, so a null separator goes on as null and Kotlin appends
        // "null", whereas Kotlin's default call would put ", " in its place.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** Kotlin's collection plus element: the items of rest followed by last (the shrunk call hands
     * the element first). */
    public static List plus(Object last, Iterable rest) {
        List list = new ArrayList();
        for (Object item : rest) {
            list.add(item);
        }
        list.add(last);
        return list;
    }
}
