/*
 * Stand-in for Kotlin's synchronized lazy value under its shrunk name: the value is made by the
 * initializer on the first a() (or getValue()) and shared after that.
 */
package n8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private final Lazy lazy;

    public e_2(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object a() {
        return lazy.getValue();
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public Object getData() {
        return lazy.getValue();
    }
}
