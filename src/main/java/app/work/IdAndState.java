/*
 * Pairs a work spec id with a numeric state code. Two values are equal when both fields match, and
 * toString prints the state through b_2.G.
 */
package app.work;

import app.solver.linear.Ordinals;

import com.google.android.gms.internal.ads.kb1;

public final class IdAndState {
    public String specId;
    public int stateCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        String otherId = other.specId;
        if (!kb1.b(this.specId, otherId)) {
            return false;
        }
        return this.stateCode == other.stateCode;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus Ordinals.ordinal of the code. specId must be
        // non-null here, whereas equals hands both ids to kb1.b.
        int hashCode = this.specId.hashCode() * 31;
        return hashCode + Ordinals.ordinal(this.stateCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.specId);
        sb.append(", state=");
        sb.append(androidx.activity.b_2.G(this.stateCode));
        sb.append(")");
        return sb.toString();
    }
}
