/*
 * Appends the elements of any Iterable to an ArrayList, in iteration order.
 */
package app.collections;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtilsKt extends BaseSequence {
    public static void addAllInto(Iterable collection, ArrayList list) {
        kb1.h("<this>", list);
        kb1.h("elements", collection);
        // A Collection goes in with one addAll call; any other Iterable is walked with its
        // iterator and added one element at a time.
        if (collection instanceof Collection) {
            list.addAll((Collection) collection);
            return;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
    }
}
