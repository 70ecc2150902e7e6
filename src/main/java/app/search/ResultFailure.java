/*
 * Failed outcome of an operation such as saving an image, with the reason; equality and hash
 * depend only on that reason.
 */
package app.search;

public final class ResultFailure extends OperationResult {
    public final ResultFailureReason reason;

    public ResultFailure(ResultFailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultFailure)) {
            return false;
        }
        return this.reason == ((ResultFailure) obj).reason;
    }

    @Override 
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Same text shape as the URI failure type, for example Failure(reason=UNKNOWN).
        return "Failure(reason=" + this.reason + ')';
    }
}
