package app.flow4;

import relay.RelayAlias;
import com.google.android.gms.internal.ads.kb1;
import reactive.Observable;
import reactive.Subscriber;

/**
 * Passes subscriptions straight to upstream after the observer check, with no filtering of
 * repeated values.
 */
public final class SimpleFlowWrapper extends RelayAlias {
    public final Observable upstream;

    @Override
    public final void subscribeActual(Subscriber observer) {
        kb1.h("observer", observer);
        upstream.subscribe(observer);
    }

    public SimpleFlowWrapper(Observable observable) {
        this.upstream = observable;
    }
}
