/*
 * Wraps the ObserverBase running a subscription so it can be handed to the observer through
 * setCancellation.
 */
package app.rx;

import app.coroutine.ChannelSource;
import app.coroutine.ObserverBase;

public final class FlowHolder {
    public final ChannelSource source;

    public FlowHolder(ObserverBase observerBase) {
        this.source = observerBase;
    }
}
