/*
 * Observable that, for each subscriber, wraps source and either filters or maps it by kind,
 * casting function to the matching RxJava interface only at subscribe time.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Observable derived from source: kind 0 keeps the items that function (a Predicate) accepts,
 * any other kind maps each item through function (a Function).
 */
public final class MappedObservable extends Observable<Object> {
    public final ObservableSource source;
    public final Object function;
    public final int kind;

    public MappedObservable(ObservableSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    /** The values that differ from the one before. */
    public final Observable changes() {
        // Compares each item with the one before by equals, so 1, 1, 2, 1 comes out as 1, 2, 1.
        return distinctUntilChanged();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // A new chain is built per subscription, so each subscriber subscribes to source
        // separately; a function of the wrong interface for kind throws ClassCastException here,
        // not in the constructor.
        Observable upstream = Observable.wrap(source);
        (kind == 0 ? upstream.filter((Predicate) function) : upstream.map((Function) function)).subscribe(observer);
    }
}
