/*
 * Immutable key for one generation of a work spec. NavigationSource.getSystemIdInfo binds its two
 * fields to look up the matching SystemIdInfo row.
 */
package app.work;

import com.google.android.gms.internal.ads.kb1;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        kb1.h("workSpecId", workSpecId);
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }

        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        String str = workGenerationalId.workSpecId;
        return kb1.b(this.workSpecId, str) &&
                this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; for id hash h and generation 2 the result is h*31+2.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return androidx.activity.b_2.t(sb, this.generation, ')');
    }
}
