/*
 * Stand-in for RxJava's behavior subject under the shrunk build's name: it keeps the latest value
 * and gives it to each new observer. o() makes one without a value, p(v) one that starts at v;
 * f(v) emits v and q() reads the latest value. It hands on to RxJava's BehaviorSubject.
 */
package b7;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class b_2 extends Subject<Object> {
    private final BehaviorSubject<Object> subject;

    private b_2(BehaviorSubject<Object> subject) {
        this.subject = subject;
    }

    public static b_2 o() {
        return new b_2(BehaviorSubject.create());
    }

    public static b_2 p(Object initial) {
        return new b_2(BehaviorSubject.createDefault(initial));
    }

    public void f(Object value) {
        subject.onNext(value);
    }

    public Object q() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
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
