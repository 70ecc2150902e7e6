/*
 * Stand-in for Kotlin's iterable-backed sequence under its shrunk name.
 */
package lists;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence<Object> {
    private final Iterable<Object> items;

    public IterableSequence(Iterable items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
