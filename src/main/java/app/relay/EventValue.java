package app.relay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Relay of one-off events: emit(value) passes the value to the observers subscribed at that
 * moment. It hands on to RxJava's PublishSubject.
 */
public final class EventValue<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void emit(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
