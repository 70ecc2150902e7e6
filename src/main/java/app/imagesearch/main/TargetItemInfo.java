/*
 * Identifies one item by its position, thumbnail fit and thumbnail key, as a value. Two instances
 * are equal when the positions match, thumbnailType is the same reference, and kb1.b accepts the
 * two keys.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageFit;
import text.StringFormat;

public final class TargetItemInfo {
    public final String thumbnailImageKey;
    public final int position;
    public final ImageFit thumbnailType;

    public TargetItemInfo(int i, ImageFit imageFit, String str) {
        kb1.h("thumbnailType", imageFit);
        kb1.h("thumbnailImageKey", str);
        this.position = i;
        this.thumbnailType = imageFit;
        this.thumbnailImageKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetItemInfo)) {
            return false;
        }
        TargetItemInfo targetItemInfo = (TargetItemInfo) obj;
        return this.position == targetItemInfo.position && this.thumbnailType == targetItemInfo.thumbnailType && kb1.b(this.thumbnailImageKey, targetItemInfo.thumbnailImageKey);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in position, type, key order. Position 2, type
        // hash 5 and key hash 7 give (2*31 + 5)*31 + 7 = 2084.
        return this.thumbnailImageKey.hashCode() + ((this.thumbnailType.hashCode() + (this.position * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TargetItemInfo(position=");
        sb.append(this.position);
        sb.append(", thumbnailType=");
        sb.append(this.thumbnailType);
        sb.append(", thumbnailImageKey=");
        return StringFormat.appendClosing(sb, this.thumbnailImageKey, ')');
    }
}
