/*
 * Action carrying a position, an ImageFit and a thumbnail key string. Equality requires all three
 * to match. hashCode folds the three fields together with the multiplier 31, so each field changes
 * the result.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageFit;
import text.StringFormat;

public final class ShowViewer extends ImageListComponentHolder {
    public final int position;
    public final ImageFit thumbnailType;
    public final String thumbnailImageKey;

    public ShowViewer(int position, ImageFit thumbnailType, String thumbnailImageKey) {
        kb1.h("thumbnailType", thumbnailType);
        kb1.h("thumbnailImageKey", thumbnailImageKey);
        this.position = position;
        this.thumbnailType = thumbnailType;
        this.thumbnailImageKey = thumbnailImageKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks run in this order: the int position, then thumbnailType by reference identity,
        // then the key through kb1.b. The first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowViewer)) {
            return false;
        }
        if (this.position != ((ShowViewer)other).position) {
            return false;
        }
        if (this.thumbnailType != ((ShowViewer)other).thumbnailType) {
            return false;
        }
        if (!kb1.b(this.thumbnailImageKey, ((ShowViewer)other).thumbnailImageKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (position*31 + typeHash)*31 + keyHash in int arithmetic, which wraps on
        // overflow. For example, position 2, typeHash 5 and keyHash 7 give (62+5)*31+7 = 2084.
        return this.thumbnailImageKey
            .hashCode() + ((this.thumbnailType.hashCode() + (this.position * 31)) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(
            new StringBuilder("ShowViewer(position=").append(this.position)
                .append(", thumbnailType=")
                .append(this.thumbnailType)
                .append(", thumbnailImageKey="),
            this.thumbnailImageKey,
            ')'
        );
    }
}
