package app.suggest.cache;

import java.io.Serializable;

import kotlin.Result;

/**
 * Base of all status variants; Serializable so that statuses can travel inside the serializable
 * snapshot and state classes.
 */
public abstract class CacheStatus implements Serializable {

    /**
     * Returns the throwable only when the status is a failed Result; for any other object, including
     * null, it returns null.
     */
    public static final Throwable throwableOf(Object status) {
        return status instanceof Result.Failure ? ((Result.Failure) status).exception : null;
    }
}
