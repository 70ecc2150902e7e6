/*
 * Both setValue and set call onNext on the wrapped subject. channel is this same object, so
 * sending through it sends through the relay.
 */
package app.relay;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Relay of one-off events: emit(value) (or post, setValue) passes the value to the observers
 * subscribed at that moment. It is a subject that hands on to RxJava's PublishSubject.
 */
public final class EventValue<T> extends ForwardingSubject<T> {
    public EventValue() {
        // A fresh PublishSubject for every relay, so two relays never share observers.
        super(PublishSubject.create());
    }

    /** This relay, under the name the older click handlers post through. */
    public final EventValue<T> channel = this;

    public void setValue(T value) {
        subject.onNext(value);
    }

    public void set(T value) {
        subject.onNext(value);
    }
}
