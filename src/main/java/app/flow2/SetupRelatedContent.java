/*
 * A FlowEvent carrying a LoaderRequest, set by ContentStateObserver kind 1 on MainScreenViewModel
 * events. Equality compares the wrapped request with kb1.b, and the hash code is the request's
 * own.
 */
package app.flow2;

import app.imagesearch.LoaderRequest;
import com.google.android.gms.internal.ads.kb1;

public final class SetupRelatedContent extends FlowEvent {
    public final LoaderRequest relatedContentData;

    public SetupRelatedContent(LoaderRequest loaderRequest) {
        kb1.h("relatedContentData", loaderRequest);
        this.relatedContentData = loaderRequest;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof SetupRelatedContent) && kb1.b(this.relatedContentData, ((SetupRelatedContent) o).relatedContentData));
    }

    public int hashCode() {
        return this.relatedContentData.hashCode();
    }

    public String toString() {
        return "SetupInitialContent(" + ("relatedContentData=" + this.relatedContentData) + ")";
    }
}
