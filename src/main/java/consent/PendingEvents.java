package consent;

import app.relay.EventValue;

public final class PendingEvents {
    public final EventValue events = new EventValue();
    /**
     * pendingEvents and pendingEventFlow are the same instance as events.
     */
    public final EventValue pendingEvents = events;
    public final EventValue pendingEventFlow = events;
}
