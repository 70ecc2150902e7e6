package app.relay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Relay that keeps its latest value: a new observer gets that value first, then every later one.
 * It hands on to RxJava's BehaviorSubject.
 */
public final class HistorySetStore<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    private HistorySetStore(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> HistorySetStore<T> create() {
        return new HistorySetStore<>(BehaviorSubject.create());
    }

    public static <T> HistorySetStore<T> create(T value) {
        return withValue(value);
    }

    public static <T> HistorySetStore<T> withValue(T value) {
        return new HistorySetStore<>(BehaviorSubject.createDefault(value));
    }

    public void emit(T value) {
        subject.onNext(value);
    }

    public T getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
