/*
 * Wraps a Throwable so it can travel in the same channel as ordinary values, where
 * CompletionSignal.accept recognises it and routes it to onError.
 */
package app.signal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            // Equality compares only the wrapped Throwable, so two wrappers of the same error are
            // equal.
            return Objects.equals(this.error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
