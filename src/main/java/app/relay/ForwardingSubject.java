/*
 * Wraps an RxJava Subject and forwards every Observer call, every emit-style call and every status
 * query to it, so the wrapper keeps no state of its own. Observers that subscribe to the wrapper
 * are subscribed straight to the wrapped subject and get its replay rules, so subclasses choose
 * those rules by the subject they pass in.
 */
package app.relay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A subject that hands every call on to the RxJava subject it wraps; the relays add the names
 * their callers use for emitting and reading.
 */
public abstract class ForwardingSubject<T> extends Subject<T> implements Consumer<T> {
    /**
     * Protected so subclasses can read it; HistorySetStore casts it back to the BehaviorSubject it
     * was built with.
     */
    protected final Subject<T> subject;

    protected ForwardingSubject(Subject<T> subject) {
        this.subject = subject;
    }

    /** Emits value, under the names the callers use. */
    public void emit(T value) {
        subject.onNext(value);
    }

    /**
     * post, accept, f and publish do exactly what emit does; the wrapped RxJava 3 subject rejects
     * a null value with a NullPointerException.
     */
    public void post(T value) {
        subject.onNext(value);
    }

    @Override
    public void accept(T value) {
        subject.onNext(value);
    }

    public void f(T value) {
        subject.onNext(value);
    }

    public void publish(T value) {
        subject.onNext(value);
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
