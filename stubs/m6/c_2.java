/*
 * Stand-in for RxJava's consumer under the shrunk build's name: c(value) is accept(value).
 */
package m6;

import io.reactivex.rxjava3.functions.Consumer;

public interface c_2 extends Consumer<Object> {
    void c(Object value);

    @Override
    default void accept(Object value) {
        c(value);
    }
}
