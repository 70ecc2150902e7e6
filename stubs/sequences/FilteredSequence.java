/*
 * Stand-in for Kotlin's filtering sequence under its shrunk name, handing on to the standard library.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final Function1<Object, Boolean> predicate;

    public FilteredSequence(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.filter(source, predicate).iterator();
    }
}
