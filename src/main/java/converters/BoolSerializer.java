/*
 * Stateless two-argument function that packs both arguments, unchanged and in order, into a kotlin
 * Pair. One shared INSTANCE serves every caller.
 */
package converters;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Pairs the time filter with the safe-search flag.
 */
public final class BoolSerializer implements Function2<Object, Object, Object> {
    public static final BoolSerializer INSTANCE = new BoolSerializer();

    @Override
    public Object invoke(Object time, Object safeSearch) {
        return new Pair<>(time, safeSearch);
    }
}
