/*
 * Stand-in for WorkManager's operation under its shrunk name: INITIAL_STATE is the state an
 * operation starts in (the served WorkManager keeps its own).
 */
package worker;

import state.OperationState;

public interface Operation {
    OperationState INITIAL_STATE = new OperationState();
}
