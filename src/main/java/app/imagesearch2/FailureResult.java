/*
 * Wraps a LoadFailure as the failure case of SearchResult, with equality and hashing by that
 * failure.
 */
package app.imagesearch2;

import com.google.android.gms.internal.ads.Checks;

import app.alert.LoadFailure;

public final class FailureResult extends SearchResult {
    public final LoadFailure error;

    public FailureResult(LoadFailure error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FailureResult)) {
            return false;
        } else {
            FailureResult failureResult = (FailureResult)object;
            if (!Checks.areEqual(this.error, failureResult.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This dereferences error directly, so a null error set through the constructor throws
        // here, although equals handles it through areEqual.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }

}
