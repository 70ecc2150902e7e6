/*
 * Bridges a kotlinx StateFlow to an RxJava Observable. Mode 0 emits the flow's values as they are,
 * and other modes first pass the flow through IndexedFlowAdapter. Every subscription builds a
 * fresh conversion filtered by distinctUntilChanged, and currentValue reads the StateFlow
 * synchronously without subscribing.
 */
package app.flow4;

import app.history.IndexedFlowAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import com.google.android.gms.internal.ads.kb1;
import app.options.CropFlags;
import kotlinx.coroutines.flow.StateFlow;

public final class ValueFlow extends Observable {
    public final int mode;
    public final StateFlow source;

    @Override
    public final void subscribeActual(Observer observer) {
        switch (mode) {
            case 0:
                kb1.h("observer", observer);
                RxConvertKt.asObservable(source, EmptyCoroutineContext.INSTANCE).distinctUntilChanged().subscribe(observer);
                break;
            default: {
                kb1.h("observer", observer);
                RxConvertKt.asObservable(new IndexedFlowAdapter(source, 1), EmptyCoroutineContext.INSTANCE)
                .distinctUntilChanged()
                .subscribe(observer);
            }
        }
    }
	
    public final Object currentValue() {
        switch (mode) {
            case 0:
                // Mode 0 may return null when the flow holds null.
                return source.getValue();
            default: {
                Object value = source.getValue();
                if (value == null) {
                    // Non-zero modes never return null: a null flow value maps to CropFlags.EMPTY,
                    // and anything else is wrapped in a new CropFlags.
                    return CropFlags.EMPTY;
                }
                return new CropFlags(value);
            }
        }
    }
	
    public ValueFlow(StateFlow stateFlow, int mode) {
    	this.mode = mode;
        this.source = stateFlow;
    }
}
