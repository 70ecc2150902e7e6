/*
 * Forwards each subscriber straight to the upstream Observable, without the distinctUntilChanged
 * step that FlowWrapper adds.
 */
package app.flow4;

import com.google.android.gms.internal.ads.kb1;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class SimpleFlowWrapper extends Observable {
    public final Observable upstream;

    @Override
    public final void subscribeActual(Observer observer) {
        kb1.h("observer", observer);
        upstream.subscribe(observer);
    }

    public SimpleFlowWrapper(Observable observable) {
        this.upstream = observable;
    }
}
