/*
 * Stand-in for Kotlin's mapping sequence under its shrunk name, handing on to the standard library.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final Function1<Object, Object> mapper;

    public MappedSequence(Sequence source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, mapper).iterator();
    }
}
