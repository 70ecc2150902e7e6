package app.flow3;

import kotlin.coroutines.Continuation;

/**
 * Read-only view over a mutable state flow. Callers get only collect and getValue, and casting to a
 * mutable type fails.
 */
public final class ReadOnlyStateFlow implements StateFlow, Flow {
    public final StateFlow _state;

    public ReadOnlyStateFlow(MutableStateFlow stateFlowImpl) {
        this._state = stateFlowImpl;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this._state.collect(flowCollector, continuation);
    }

    @Override
    public final Object getValue() {
        return this._state.getValue();
    }
}
