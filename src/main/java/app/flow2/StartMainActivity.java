/*
 * A FlowEvent carrying a SearchBase, set by ContentStateObserver kind 4. Equality compares
 * mainContentData with kb1.b, and the hash is that SearchBase's own hash code.
 */
package app.flow2;

import app.imagesearch.SearchBase;
import com.google.android.gms.internal.ads.kb1;

public final class StartMainActivity extends FlowEvent {
    public final SearchBase mainContentData;
    /** mainContentData under the name the drawer reads. */
    public final SearchBase data;

    public StartMainActivity(SearchBase searchBase) {
        kb1.h("mainContentData", searchBase);
        this.mainContentData = searchBase;
        // data and mainContentData hold the same SearchBase, so either name gives one object.
        this.data = searchBase;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof StartMainActivity) && kb1.b(this.mainContentData, ((StartMainActivity) o).mainContentData));
    }

    public int hashCode() {
        return this.mainContentData.hashCode();
    }

    public String toString() {
        return "StartMainActivity(" + ("mainContentData=" + this.mainContentData) + ")";
    }
}
