/*
 * Anything that can be collected into a FlowCollector, suspending through a Continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
