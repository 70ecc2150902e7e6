package consent;

import com.google.android.gms.internal.ads.sr0;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.flow4.SimpleFlowWrapper;

public final class ActionChannel {
    public final PublishSubject events = PublishSubject.create();
    /** events under the name the search input's menu icon posts to. */
    public final PublishSubject relay = events;
    /**
     * eventFlow is derived from events through sr0.j0.
     */
    public final SimpleFlowWrapper eventFlow = sr0.j0(events);
}
