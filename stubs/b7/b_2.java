/*
 * Stand-in for RxJava's behavior subject under the shrunk build's name: it keeps the latest value
 * and gives it to each new observer. o() makes one without a value, p(v) one that starts at v;
 * f(v) emits v and q() reads the latest value. It is the app's HistorySetStore under that name.
 */
package b7;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class b_2 extends app.relay.HistorySetStore<Object> {
    private b_2(BehaviorSubject<Object> subject) {
        super(subject);
    }

    public static b_2 o() {
        return new b_2(BehaviorSubject.create());
    }

    public static b_2 p(Object initial) {
        return new b_2(BehaviorSubject.createDefault(initial));
    }

    public Object q() {
        return ((BehaviorSubject<Object>) subject).getValue();
    }

    /** This store as a plain observable. */
    public k6.e_2 e() {
        return new k6.e_2(this);
    }

    /** A store over an existing behavior subject. */
    public static b_2 wrap(BehaviorSubject<Object> subject) {
        return new b_2(subject);
    }
}
