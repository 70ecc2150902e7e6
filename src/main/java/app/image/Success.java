/*
 * Success arm of Result, holding the payload passed to the next search step. Equality and hash go
 * by the payload, and a null payload hashes to 0.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

public final class Success extends Result {

    public final Object data;


    public Success(Object data) {
        super();
        this.data = data;
    }


    public final boolean equals(Object other) {
        return (this == other) || ((other instanceof Success)) && kb1.b(data, ((Success) other).data);
    }


    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }


    public final String toString() {
        return "Success(data=" + this.data + ")";
    }


}
