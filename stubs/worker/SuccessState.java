/*
 * Stand-in for WorkManager's success state under its shrunk name.
 */
package worker;

import state.OperationState;

public final class SuccessState extends OperationState {
}
