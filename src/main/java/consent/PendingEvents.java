package consent;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class PendingEvents {
    public final PublishSubject pendingEvents = PublishSubject.create();
    /**
     * pendingEventFlow is the same instance as pendingEvents.
     */
    public final PublishSubject pendingEventFlow = pendingEvents;
}
