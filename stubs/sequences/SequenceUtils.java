/*
 * Stand-in for Kotlin's sequence toList under its shrunk name, handing on to the standard library.
 */
package sequences;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
