/*
 * Stand-in for RxJava's internal queue under its shrunk name (the served RxJava keeps its own).
 */
package queue;

public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
