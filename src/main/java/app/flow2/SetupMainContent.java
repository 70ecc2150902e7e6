/*
 * A HomeAction carrying a SearchBase, set by ContentActionObserver kind 0 on HomeViewModel events.
 * Equality compares the wrapped SearchBase with kb1.b, and the hash code is the SearchBase's own.
 */
package app.flow2;

import app.imagesearch.SearchBase;
import com.google.android.gms.internal.ads.kb1;

public final class SetupMainContent extends HomeAction {
    public final SearchBase mainContentData;

    public SetupMainContent(SearchBase searchBase) {
        kb1.h("mainContentData", searchBase);
        this.mainContentData = searchBase;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof SetupMainContent) && kb1.b(this.mainContentData, ((SetupMainContent) o).mainContentData));
    }

    public int hashCode() {
        return this.mainContentData.hashCode();
    }

    public String toString() {
        return "SetupInitialContent(" + ("mainContentData=" + this.mainContentData) + ")";
    }
}
