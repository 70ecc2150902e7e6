/*
 * AdState variant carrying an ad unit id and a personalized flag, with equality, hashing and text
 * built from those two.
 */
package app.gallery;

import com.google.android.gms.internal.ads.kb1;

public final class AdShow extends AdState {
    public final String unitId;
    /** unitId under the name the drawer's observer reads. */
    public final String adUnitId;
    public final boolean personalized;

    public AdShow(String str, boolean z) {
        kb1.h("unitId", str);
        this.unitId = str;
        // adUnitId is final and set only here, so it always equals unitId; equals and hashCode can
        // ignore it without losing anything.
        this.adUnitId = str;
        this.personalized = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdShow)) {
            return false;
        }
        AdShow adShow = (AdShow) obj;
        if (!kb1.b(this.unitId, adShow.unitId)) {
            return false;
        }
        return this.personalized == adShow.personalized;
    }

    public int hashCode() {
        // Example: unitId "a" (hash 97) with personalized true gives 97 * 31 + 1 = 3008.
        return (this.unitId.hashCode() * 31) + (this.personalized ? 1 : 0);
    }

    public String toString() {
        return "Show(unitId=" + this.unitId + ", personalized=" + this.personalized + ')';
    }
}
