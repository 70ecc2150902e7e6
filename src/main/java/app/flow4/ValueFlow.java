package app.flow4;

import app.history.IndexedFlowAdapter;
import relay.RelayAlias;
import bridge.FlowBridge;
import com.google.android.gms.internal.ads.kb1;
import values.CropFlags;
import app.flow3.StateFlow;
import reactive.Subscriber;

/**
 * Mode 0 emits source states as they are. Any other mode wraps each state in CropFlags.
 */
public final class ValueFlow extends RelayAlias {
    public final int mode;
    public final StateFlow source;

    @Override
    public final void subscribeActual(Subscriber observer) {
        switch (mode) {
            case 0:
                kb1.h("observer", observer);
                // Equal consecutive states are filtered out, so subscribers only see changes.
                FlowBridge.toObservable(source).distinctUntilChanged().subscribe(observer);
                break;
            default: {
                kb1.h("observer", observer);
                FlowBridge.toObservable(new IndexedFlowAdapter(source, 1))
                .distinctUntilChanged()
                .subscribe(observer);
            }
        }
    }
	
    public final Object currentValue() {
        switch (mode) {
            case 0:
                return source.getValue();
            default: {
                Object value = source.getValue();
                if (value == null) {
                    // A null state maps to the shared CropFlags.EMPTY, never to a wrapper holding
                    // null.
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
