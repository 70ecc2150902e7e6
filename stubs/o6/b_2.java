/*
 * Stand-in for RxJava's error consumer type under the shrunk build's name.
 */
package o6;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2 extends Consumer<Throwable> {
}
