package app.flow3;

import coroutines.Continuation;

/**
 * Receives one item per emit call and may suspend the emitter.
 */
public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
