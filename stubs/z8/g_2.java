/*
 * Stand-in for Kotlin's adapter of a function reference to a Java interface, under its shrunk
 * name: a() gives the function that the adapter stands for.
 */
package z8;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface g_2 extends FunctionAdapter {
    a_2 a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
