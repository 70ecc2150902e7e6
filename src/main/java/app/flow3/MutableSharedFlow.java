/*
 * Shared flow that can also be written to, through emit or tryEmit, or by clearing its replay
 * cache.
 */
package app.flow3;

public interface MutableSharedFlow extends Flow, FlowCollector {
    void resetReplayCache();

    boolean tryEmit(Object obj);
}
