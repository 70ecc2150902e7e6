/*
 * Receiver of flow values; emit may suspend through the given Continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
