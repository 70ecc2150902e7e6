package consent;

import store.EventValue;

public final class PendingEvents {
    public final EventValue pendingEvents = new EventValue();
    /**
     * pendingEventFlow is the same instance as pendingEvents.
     */
    public final EventValue pendingEventFlow = pendingEvents;
}
