/*
 * Value object pairing a list of page items with an optional page position, compared and hashed
 * over both fields.
 */
package app.gallery;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class ViewerItems {
    public final List items;
    /**
     * Null means no position; ViewerStateMapper fills it from the view model's selectedPage.
     */
    public final Integer pagePosition;

    public ViewerItems(List list, Integer num) {
        this.items = list;
        this.pagePosition = num;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerItems)) {
            return false;
        }
        ViewerItems viewerItems = (ViewerItems) obj;
        if (!kb1.b(this.items, viewerItems.items)) {
            return false;
        }
        return kb1.b(this.pagePosition, viewerItems.pagePosition);
    }

    public int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        Integer num = this.pagePosition;
        // A null position adds 0, so items with hash h and no position hash to h * 31.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "ViewerItems(items=" + this.items + ", pagePosition=" + this.pagePosition + ')';
    }
}
