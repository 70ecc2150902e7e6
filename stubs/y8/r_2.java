/*
 * Stand-in for a four-argument function under the shrunk build's name: m is the function, and it
 * is RxJava's Function4 as the combiners call it.
 */
package y8;

import io.reactivex.rxjava3.functions.Function4;

public interface r_2 extends Function4<Object, Object, Object, Object, Object> {
    Object m(Object first, Object second, Object third, Object fourth);

    @Override
    default Object apply(Object first, Object second, Object third, Object fourth) {
        return m(first, second, third, fourth);
    }
}
