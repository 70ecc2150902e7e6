/*
 * Stand-in for the node of RxJava's linked queue under its shrunk name: the reference is the next
 * node, value the element it carries.
 */
package linkedqueue;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueueNode extends AtomicReference<LinkedQueueNode> {
    public Object value;
}
