/*
 * Base of the stand-in for RxJava's behavior subject under the shrunk build's name: every subject
 * call goes to the RxJava subject it wraps (app.relay.ForwardingSubject), and f(v) emits v.
 */
package b7;

import app.relay.ForwardingSubject;
import io.reactivex.rxjava3.subjects.Subject;

abstract class DelegatingSubject extends ForwardingSubject<Object> {
    DelegatingSubject(Subject<Object> subject) {
        super(subject);
    }

    public void f(Object value) {
        subject.onNext(value);
    }
}
