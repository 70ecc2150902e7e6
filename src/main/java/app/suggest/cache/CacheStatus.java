package app.suggest.cache;

import java.io.Serializable;

import result.FailedState;

/**
 * Base of all status variants; Serializable so that statuses can travel inside the serializable
 * snapshot and state classes.
 */
public abstract class CacheStatus implements Serializable {

    /**
     * Returns the throwable only when the status is a FailedState; for any other object, including
     * null, it returns null.
     */
    public static final Throwable throwableOf(Object status) {
        return status instanceof FailedState ? ((FailedState) status).throwable : null;
    }
}
