/*
 * An action that carries the SearchBase meant to become the main content, with equals, hashCode
 * and toString all built from that one field.
 */
package app.flow2;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.SearchBase;

public final class ReplaceMainContent extends FlowAction {
    public final SearchBase mainContentData;

    public ReplaceMainContent(SearchBase mainContentData) {
        super();
        kb1.h("mainContentData", mainContentData);
        this.mainContentData = mainContentData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplaceMainContent)) return false;

        ReplaceMainContent otherContent = (ReplaceMainContent) other;
        // Two actions are equal exactly when kb1.b accepts their contents; no other field exists
        // to compare.
        if (!kb1.b(mainContentData, otherContent.mainContentData)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the content's own hash, which matches equals, since equals looks at nothing
        // but the content.
        return mainContentData.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplaceMainContent(mainContentData=" + mainContentData + ")";
    }
}
