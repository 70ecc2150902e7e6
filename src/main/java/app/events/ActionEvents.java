package app.events;

import app.relay.EventValue;

/**
 * The folder browser's list events: the first listing, and each later change to it.
 */
public final class ActionEvents {
    public final EventValue initialEvents = new EventValue();
    public final EventValue updateEvents = new EventValue();
}
