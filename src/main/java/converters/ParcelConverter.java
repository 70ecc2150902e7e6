/*
 * Appends the pair's two halves after the choices array and hands the result to the constructor
 * function. The unused and kind arguments are dropped.
 */
package converters;

import functions.ConstructorFunction;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Builds the value from the combined choices and the (time, flag) pair, in that argument order,
 * through the constructor.
 */
public final class ParcelConverter implements Function2<Object, Object, Object> {
    public final ConstructorFunction constructor;

    public ParcelConverter(ConstructorFunction constructor, Object unused, int kind) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke(Object choices, Object pair) {
        Object[] values = (Object[]) choices;
        // There are two extra slots. With three choices, args has length 5: the choices sit at 0
        // to 2, the pair's first at 3 and its second at 4.
        Object[] args = new Object[values.length + 2];
        System.arraycopy(values, 0, args, 0, values.length);
        args[values.length] = ((Pair) pair).getFirst();
        args[values.length + 1] = ((Pair) pair).getSecond();
        return constructor.construct(args);
    }
}
