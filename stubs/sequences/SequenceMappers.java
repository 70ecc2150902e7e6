/*
 * Stand-in for Kotlin's indexed value getter under its shrunk name.
 */
package sequences;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class SequenceMappers {
    public static final Function1<Object, Object> VALUE = indexed -> ((IndexedValue) indexed).getValue();
}
