/*
 * LoadResult that carries why loading failed; ResultDispatchJob turns its reason into a share or
 * external-app failure.
 */
package app.dialog;

import app.result.LoadResult;

public final class FailureResult extends LoadResult {
    public final ErrorReason reason;

    public FailureResult(ErrorReason errorReason) {
        this.reason = errorReason;
    }

    /**
     * Equal exactly when the reason constants match; enum identity makes the != comparison enough.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        if (reason != ((FailureResult) obj).reason) {
            return false;
        }
        return true;
    }

    /**
     * Needs a non-null reason, since hashCode calls reason.hashCode() directly.
     */
    public final int hashCode() {
        return reason.hashCode();
    }

    public final String toString() {
        return "Failure(reason=" + reason + ")";
    }
}
