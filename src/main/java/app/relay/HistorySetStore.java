package app.relay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Relay that keeps its latest value: a new observer gets that value first, then every later one.
 * It is a subject that hands on to RxJava's BehaviorSubject.
 */
public final class HistorySetStore<T> extends Subject<T> {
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

    public void post(T value) {
        subject.onNext(value);
    }

    public void set(T value) {
        subject.onNext(value);
    }

    public T get() {
        return subject.getValue();
    }

    public T getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
