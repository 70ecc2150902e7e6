/*
 * Wraps a network failure as the failure arm of ApiResult; ErrorMapper builds it from a
 * UrlException. Equality, hash and text all come from the one wrapped exception, so two failures
 * match exactly when their exceptions compare equal.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import app.network.error.NetworkException;
import app.network.error.UrlException;

public final class ApiFailure extends ApiResult {

    public final NetworkException apiException;

    public ApiFailure(UrlException apiException) {

        super();
        this.apiException = apiException;

    }

    public final boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof ApiFailure))
            return false;
        if (!kb1.b(apiException, ((ApiFailure) obj).apiException))
            return false;

        return true;

    }

    public final int hashCode() {
        return this.apiException.hashCode();
    }


    public final String toString() {
        return "Failure(apiException=" + this.apiException + ")";
    }

}
