/*
 * Value object naming a target item by its position, the thumbnail ImageFit and the thumbnail
 * image key. equals compares all three, the fit by reference and the key through kb1.b. hashCode
 * and toString cover the same three fields.
 */
package app.gallery;

import app.imagesearch.ImageFit;
import com.google.android.gms.internal.ads.kb1;
import text.StringFormat;

public final class TargetItemInfo {
    public final int position;
    public final ImageFit thumbnailType;
    public final String thumbnailImageKey;

    public TargetItemInfo(int i, ImageFit imageFit, String str) {
        // Both thumbnail arguments must be non-null, since hashCode calls hashCode on each of
        // them.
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
        if (this.position != targetItemInfo.position) {
            return false;
        }
        if (this.thumbnailType != targetItemInfo.thumbnailType) {
            return false;
        }
        if (!kb1.b(this.thumbnailImageKey, targetItemInfo.thumbnailImageKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as ((position * 31 + fitHash) * 31) + keyHash. For position 2 that gives (62 +
        // fitHash) * 31 + keyHash; int overflow simply wraps.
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
