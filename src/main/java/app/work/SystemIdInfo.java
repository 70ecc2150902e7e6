/*
 * Immutable record tying a work spec id and generation to a system id; equality and hashing use
 * all three fields.
 */
package app.work;

import com.google.android.gms.internal.ads.kb1;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * Parameter order differs from field order: generation and systemId come before the id.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        kb1.h("workSpecId", workSpecId);
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }

        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        String str = systemIdInfo.workSpecId;
        return kb1.b(this.workSpecId, str) &&
                this.generation == systemIdInfo.generation &&
                this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal objects hash alike. Example: id
        // hash h, generation 1, system id 5 gives (h*31+1)*31+5.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return androidx.activity.b_2.t(sb, this.systemId, ')');

    }
}
