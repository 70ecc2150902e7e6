/*
 * Stand-in for RxJava's function under the shrunk build's name: a(value) is apply(value).
 */
package m6;

import io.reactivex.rxjava3.functions.Function;

public interface d_2 extends Function<Object, Object> {
    Object a(Object value);

    @Override
    default Object apply(Object value) {
        return a(value);
    }
}
