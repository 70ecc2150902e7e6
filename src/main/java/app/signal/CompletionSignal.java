package app.signal;

import org.reactivestreams.Subscriber;

/**
 * COMPLETE and ErrorNotification are the terminal markers. Every other object, including null, is
 * passed to onNext.
 */
public enum CompletionSignal {
    COMPLETE;
    /**
     * Delivers the notification to the subscriber.
     * @param subscriber the consumer to receive the notification
     * @param delinearized the notification to be delivered
     * @return true if the notification represents a terminal event
     */
    public static boolean accept(Subscriber subscriber, Object delinearized) {
        // An identity check suffices because COMPLETE is a single enum constant. Markers are
        // checked before onNext, so they are never delivered as values.
        if (delinearized == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (delinearized instanceof ErrorNotification) {
            subscriber.onError(((ErrorNotification)delinearized).error);
            return true;
        }
        subscriber.onNext(delinearized);
        return false;
    }
    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
