/*
 * Stand-in for RxJava's Observable under the shrunk build's name: an observable over a source,
 * with the shrunk names c (subscribe), l (the first value) and i (every value after it).
 */
package k6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public class e_2 extends Observable<Object> {
    private final ObservableSource<Object> source;

    public e_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }

    public final void c(Observer observer) {
        subscribe(observer);
    }

    public final e_2 l() {
        return new e_2(take(1));
    }

    public final e_2 i() {
        return new e_2(skip(1));
    }
}
