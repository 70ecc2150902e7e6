/*
 * Narrows RxJava's Consumer to Object and drops its checked throws clause.
 */
package app.functional;

import io.reactivex.rxjava3.functions.Consumer;

public interface Listener extends Consumer<Object> {
    void accept(Object value);
}
