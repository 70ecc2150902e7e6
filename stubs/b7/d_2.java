/*
 * Stand-in for RxJava's publish subject under the shrunk build's name: f(v) emits v to the
 * observers subscribed at that moment. It hands on to RxJava's PublishSubject.
 */
package b7;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class d_2 extends DelegatingSubject {
    public d_2() {
        super(PublishSubject.create());
    }

    /** A relay over an existing publish subject. */
    public d_2(PublishSubject<Object> subject) {
        super(subject);
    }
}
