/*
 * A FlowState carrying ImageListContentData, which RelatedConsumer sets on its view model's
 * events. Two instances are equal when kb1.b accepts their wrapped data. The hash code is that
 * data's own, so it depends on the data alone.
 */
package app.flow2;

import app.imagesearch.ImageListContentData;
import com.google.android.gms.internal.ads.kb1;

public final class SetupImageListContent extends FlowState {
    public final ImageListContentData imageListContentData;

    public SetupImageListContent(ImageListContentData imageListContentData) {
        kb1.h("imageListContentData", imageListContentData);
        this.imageListContentData = imageListContentData;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof SetupImageListContent) && kb1.b(this.imageListContentData, ((SetupImageListContent) o).imageListContentData));
    }

    public int hashCode() {
        return this.imageListContentData.hashCode();
    }

    public String toString() {
        return "SetupInitialContent(" + ("imageListContentData=" + this.imageListContentData) + ")";
    }
}
