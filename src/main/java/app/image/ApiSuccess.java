/*
 * Holds a successful response payload as the success arm of ApiResult. Equality and hash go by the
 * payload alone, and a null payload hashes to 0, which keeps equals and hashCode consistent.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

public final class ApiSuccess extends ApiResult {
    public final Object data;

    public ApiSuccess(Object obj) {
        this.data = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ApiSuccess))
            return false;
        ApiSuccess valSuccess = (ApiSuccess) obj;

        return !kb1.b(data, valSuccess.data) ? false : true;
    }

    public final int hashCode() {
        if (this.data == null)
            return 0;

        return this.data.hashCode();
    }


    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

}
