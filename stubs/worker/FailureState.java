/*
 * Stand-in for WorkManager's failure state under its shrunk name: the error it failed with.
 */
package worker;

import state.OperationState;

public final class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
