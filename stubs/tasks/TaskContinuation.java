/*
 * Stand-in for Play services' task continuation under its shrunk name (Play services are not
 * served).
 */
package tasks;

public interface TaskContinuation {
    Object then(ResultTask task);
}
