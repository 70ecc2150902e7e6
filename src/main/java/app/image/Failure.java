/*
 * Failure arm of Result carrying an ErrorReason, which the constructor checks. ErrorReason is an
 * enum, so comparing by identity is enough, and two failures are equal exactly when their reasons
 * match.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

public final class Failure extends Result {

    public final ErrorReason reason;

    public Failure(ErrorReason errorReason) {
        super();

        kb1.h("reason", errorReason);
        this.reason = errorReason;
    }


    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return !(obj instanceof Failure) ? false : this.reason == ((Failure) obj).reason;
    }

    public final int hashCode() {
        return reason.hashCode();
    }

    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }

}
