/*
 * Narrows RxJava's BiFunction to Object arguments and drops its checked throws clause.
 */
package app.functional;

import io.reactivex.rxjava3.functions.BiFunction;

public interface Combiner extends BiFunction<Object, Object, Object> {
    Object apply(Object firstValue, Object secondValue);
}
