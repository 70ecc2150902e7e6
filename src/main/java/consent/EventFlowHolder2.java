/*
 * Pairs one EventValue with the SimpleFlowWrapper made from it, so posts and reads share one
 * source.
 */
package consent;

import com.google.android.gms.internal.ads.sr0;

import app.relay.EventValue;

import app.flow4.SimpleFlowWrapper;

public final class EventFlowHolder2 {
    public final EventValue events = new EventValue();
    public final SimpleFlowWrapper eventFlow = sr0.j0(events);
}
