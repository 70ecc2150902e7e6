/*
 * Adapts an RxJava Observable. Every subscriber gets upstream with consecutive duplicates dropped,
 * and currentValue reads the latest value by mode. set pushes a value into upstream when it is a
 * Subject.
 */
package app.flow4;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import app.signal.ObservableHandler;
import kotlin.jvm.internal.Ref;

public final class FlowWrapper extends Observable {
    public final int mode;
    public final Observable upstream;

    @Override
    public final void subscribeActual(Observer observer) {
        switch (mode) {
            case 0: {
                kb1.h("observer", observer);
                // Each subscriber gets its own distinctUntilChanged chain, so duplicate filtering
                // is per subscriber.
                upstream.distinctUntilChanged().subscribe(observer);
                break;
            }
            default: {
                kb1.h("observer", observer);
                upstream.distinctUntilChanged().subscribe(observer);
                break;
            }
        }
    }

    public final Object currentValue() {
        switch (mode) {
            case 0:
                return sr0.E(upstream);
            default: {
                // read the current value through a subscription that is disposed right away
                Ref.ObjectRef holder = new Ref.ObjectRef();
                // Only a value handed to the handler during subscribe, before dispose, lands in
                // holder, so this works when upstream replays synchronously, as a BehaviorSubject
                // does.
                upstream.subscribe(new ObservableHandler(1, holder)).dispose();
                Object value = holder.element;
                if (value == null) {
                    // No value yet means an IllegalStateException rather than a null result.
                    throw new IllegalStateException("Required value was null.");
                }
                return value;
            }
        }
    }

    /** Sets the value of a store (mode 0), which its observers then see. */
    public final void set(Object value) {
        ((io.reactivex.rxjava3.subjects.Subject) upstream).onNext(value);
    }

    public FlowWrapper(Observable observable, int mode) {
        this.mode = mode;
        this.upstream = observable;
    }
}
