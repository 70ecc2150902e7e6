/*
 * Two relays under four names: openEvents is updateEvents and closeEvents is initialEvents, so one
 * send reaches subscribers of both names.
 */
package app.events;

import app.relay.EventValue;

/**
 * The folder browser's list events: the first listing, and each later change to it.
 */
public final class ActionEvents {
    public final EventValue initialEvents = new EventValue();
    public final EventValue updateEvents = new EventValue();
    /** As the download location screen reads them: a listed folder opens, an unlisted one closes. */
    public final EventValue openEvents = updateEvents;
    public final EventValue closeEvents = initialEvents;
}
