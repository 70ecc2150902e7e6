/*
 * Stand-in for Kotlin's collection functions under the shrunk build's names; each hands on to
 * kotlin.collections.CollectionsKt.
 */
package o8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** The items that are instances of the class. */
    public static List b2(Iterable items, Class type) {
        return CollectionsKt.filterIsInstance(items, type);
    }

    /** The smallest item, or null when there is none. */
    public static Comparable f2(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    /** Kotlin's plus of two collections: the items followed by the other collection's. */
    public static ArrayList g2(Iterable items, Collection other) {
        return new ArrayList(CollectionsKt.plus(items, other));
    }

    /** The items as a set, in their order (Kotlin's toSet). */
    public static java.util.Set n2(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
