package app.state;

import app.relay.EventValue;

/**
 * The navigation of a screen: its events, which the drawer signals when it closes.
 */
public final class NavigationState {
    public final EventValue events = new EventValue();
}
