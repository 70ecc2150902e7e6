/*
 * Stand-in for Kotlin's two-argument function type under its shrunk name: i() applies it.
 */
package y8;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
