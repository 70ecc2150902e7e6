/*
 * Stand-in for Kotlin's indexing sequence under its shrunk name, handing on to the standard library (indexes start at the given one).
 */
package sequences;

import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IndexedSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final int start;

    public IndexedSequence(Sequence source, int start) {
        this.source = source;
        this.start = start;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(SequencesKt.withIndex(source), indexed -> (Object) new IndexedValue<>(indexed.getIndex() + start, indexed.getValue())).iterator();
    }
}
