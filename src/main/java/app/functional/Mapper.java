/*
 * Narrows RxJava's Function to Object and drops its checked throws clause.
 */
package app.functional;

import io.reactivex.rxjava3.functions.Function;

public interface Mapper extends Function<Object, Object> {
    Object apply(Object value);
}
