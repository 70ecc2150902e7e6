/*
 * Stand-in for WorkManager's operation state under its shrunk name (the served WorkManager keeps
 * its own).
 */
package state;

public class OperationState {
}
