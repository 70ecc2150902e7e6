/*
 * Stand-in for RxJava's action under the shrunk build's name, on the served interface.
 */
package dispatch;

public interface Action extends io.reactivex.rxjava3.functions.Action {
}
