/*
 * Bridges a coroutine's outcome to an Observer. ObserverBase calls onResult with the produced
 * value or onFailure with the error, and the mode decides whether a result is emitted or only
 * marks completion. A failure goes first to the observer's tryError; if that returns false or
 * throws, the error is passed on to ur0.v with the coroutine scope. SubscribeSource builds these
 * with mode 1.
 */
package app.rx;

import app.context.CoroutineScope;
import app.coroutine.ObserverBase;
import app.emitter.Observer;
import app.stream.Action0;
import app.stream.Consumer;

import com.google.android.gms.internal.ads.ur0;

/**
 * Passes a coroutine's outcome to the callback: mode 0 only signals completion,
 * other modes hand the produced value on.
 */
public final class CallbackObserver extends ObserverBase {
    public final int mode;
    public final Object callback;

    public CallbackObserver(CoroutineScope coroutineScope, Observer observer, int n2) {
        super(coroutineScope, false, true);
        this.mode = n2;
        this.callback = observer;
    }

    @Override
    public final void onFailure(Throwable throwable, boolean bl) {
        int n2 = this.mode;
        CoroutineScope coroutineScope = this.scope;
        Object object = this.callback;
        // Case 0 sits after default and falls out of the switch to the code below, which repeats
        // the default path through the Action0 cast. So every mode handles errors the same way.
        switch (n2) {
            default: {
                try {
                    // True means the observer took the error and nothing more is done; false falls
                    // through to ur0.v.
                    if (((Observer)((Consumer)object)).tryError(throwable)) {
                        return;
                    }
                } catch (Throwable throwable2) {
                    // A throw from tryError goes to ur0.a together with the original error, and
                    // then the original error still goes on to ur0.v.
                    ur0.a(throwable, throwable2);
                }
                ur0.v(coroutineScope, throwable);
                return;
            }
            case 0: 
        }
        try {
            if (((Observer)(Action0)object).tryError(throwable)) {
                return;
            }
        } catch (Throwable throwable3) {
            ur0.a(throwable, throwable3);
        }
        ur0.v(coroutineScope, throwable);
    }

    @Override
    public final void onResult(Object object) {
        int n2 = this.mode;
        CoroutineScope coroutineScope = this.scope;
        Object object2 = this.callback;
        switch (n2) {
            default: {
                try {
                    ((Observer)((Consumer)object2)).emit(object);
                } catch (Throwable throwable) {
                    // An exception from the observer's emit is caught here and passed to ur0.v
                    // with the scope rather than rethrown.
                    ur0.v(coroutineScope, throwable);
                }
                break;
            }
            case 0: {
                try {
                    ((Observer)(Action0)object2).complete();
                } catch (Throwable throwable) {
                    ur0.v(coroutineScope, throwable);
                }
                break;
            }
        }
    }
}
