/*
 * Stand-in for RxJava's map and filter operators under the shrunk build's name: mode 1 maps each
 * value through the function, mode 0 keeps the values it accepts.
 */
package s6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class p_2 extends k6.e_2 {
    public p_2(ObservableSource source, Function function, int mode) {
        super(mode == 1 ? Observable.wrap(source).map(function)
                : Observable.wrap(source).filter(value -> Boolean.TRUE.equals(function.apply(value))));
    }
}
