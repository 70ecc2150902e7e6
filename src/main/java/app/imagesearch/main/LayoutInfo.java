/*
 * Holds the thumbnail fit and the portrait and landscape column counts as one value. Two instances
 * are equal when all three fields match, with thumbnailType compared by reference.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageFit;

public final class LayoutInfo {
    public final int landscapeColumnCount;
    public final int portraitColumnCount;
    public final ImageFit thumbnailType;

    /**
     * Both column counts are stored exactly as given, with no range check.
     */
    public LayoutInfo(ImageFit imageFit, int i, int i2) {
        kb1.h("thumbnailType", imageFit);
        this.thumbnailType = imageFit;
        this.portraitColumnCount = i;
        this.landscapeColumnCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInfo)) {
            return false;
        }
        LayoutInfo layoutInfo = (LayoutInfo) obj;
        return this.thumbnailType == layoutInfo.thumbnailType && this.portraitColumnCount == layoutInfo.portraitColumnCount && this.landscapeColumnCount == layoutInfo.landscapeColumnCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31. With a thumbnailType hash of 1, portrait 2
        // and landscape 3, the result is (1*31 + 2)*31 + 3 = 1026.
        return this.landscapeColumnCount + ((this.portraitColumnCount + (this.thumbnailType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutInfo(thumbnailType=");
        sb.append(this.thumbnailType);
        sb.append(", portraitColumnCount=");
        sb.append(this.portraitColumnCount);
        sb.append(", landscapeColumnCount=");
        return androidx.activity.b_2.t(sb, this.landscapeColumnCount, ')');
    }
}
