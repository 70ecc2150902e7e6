/*
 * Narrows RxJava's Predicate to Object and drops its checked throws clause.
 */
package app.functional;

import io.reactivex.rxjava3.functions.Predicate;

public interface Filter extends Predicate<Object> {
    boolean test(Object value);
}
