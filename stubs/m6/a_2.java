/*
 * Stand-in for RxJava's action under the shrunk build's name.
 */
package m6;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
