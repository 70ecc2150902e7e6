/*
 * Identity function over an Object array: it returns the very array it receives, through one
 * shared INSTANCE.
 */
package converters;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the combined filter choices as the array they arrive in, in the order of their flows.
 */
public final class StringSerializer implements Function1<Object[], Object> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    @Override
    public Object invoke(Object[] choices) {
        return choices;
    }
}
