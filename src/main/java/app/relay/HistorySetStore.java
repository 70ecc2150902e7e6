/*
 * Relay over a BehaviorSubject, with setters and getters that go straight to the subject's latest
 * value.
 */
package app.relay;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Relay that keeps its latest value: a new observer gets that value first, then every later one.
 * It is a subject that hands on to RxJava's BehaviorSubject.
 */
public class HistorySetStore<T> extends ForwardingSubject<T> {
    /**
     * Only a BehaviorSubject is accepted, which keeps the cast in getValue valid.
     */
    protected HistorySetStore(BehaviorSubject<T> subject) {
        super(subject);
    }

    /**
     * Starts empty: getValue returns null until the first set.
     */
    public static <T> HistorySetStore<T> create() {
        return new HistorySetStore<>(BehaviorSubject.create());
    }

    public static <T> HistorySetStore<T> create(T value) {
        return withValue(value);
    }

    public static <T> HistorySetStore<T> withValue(T value) {
        // BehaviorSubject.createDefault rejects null, so withValue(null) throws
        // NullPointerException.
        return new HistorySetStore<>(BehaviorSubject.createDefault(value));
    }

    public void set(T value) {
        subject.onNext(value);
    }

    public void setValue(T value) {
        subject.onNext(value);
    }

    public T get() {
        return getValue();
    }

    public T getValue() {
        return ((BehaviorSubject<T>) subject).getValue();
    }
}
