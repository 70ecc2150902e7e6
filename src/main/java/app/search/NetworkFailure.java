/*
 * Failure outcome for a URI-producing operation, carrying why it failed; two failures are equal
 * when their reasons are the same enum constant.
 */
package app.search;

public final class NetworkFailure extends UriResult {
    public final NetworkFailureReason reason;

    public NetworkFailure(NetworkFailureReason reason) {
        this.reason = reason;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFailure)) {
            return false;
        }
        return this.reason == ((NetworkFailure) obj).reason;
    }

    @Override 
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override 
    public final String toString() {
        // Prints, for example, Failure(reason=CONNECTION).
        return "Failure(reason=" + this.reason + ')';
    }
}
