package consent;

import com.google.android.gms.internal.ads.sr0;

import store.EventValue;

import app.flow4.SimpleFlowWrapper;

public final class ActionChannel {
    public final EventValue events = new EventValue();
    /**
     * eventFlow is derived from events through sr0.j0.
     */
    public final SimpleFlowWrapper eventFlow = sr0.j0(events);
}
