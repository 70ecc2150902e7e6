/*
 * Stand-in for RxJava's Observable under the shrunk build's name: an observable over a source,
 * with the shrunk names c (subscribe), l (distinct changes) and i (every value).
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
        return new e_2(distinctUntilChanged());
    }

    public final e_2 i() {
        return this;
    }
}
