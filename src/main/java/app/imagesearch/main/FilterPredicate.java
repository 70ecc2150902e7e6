/*
 * A Filter whose index picks both what it tests and what search holds. Indexes 0 and 1 treat
 * search as an ImageListState and test Boolean values through evaluate. Any other index treats
 * search as a Class and passes objects that are instances of it. The index and the search object
 * must match, or the casts fail.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.sr0;

import app.functional.Filter;

public final class FilterPredicate implements Filter {
    public final int index;
    public final Object search;

    public FilterPredicate(int i, Object obj) {
        this.index = i;
        this.search = obj;
    }

    public final boolean evaluate(boolean z) {
        int index = this.index;
        Object search = this.search;
        switch (index) {
            case 0:
                // Passes a true value only while the image list has not been shown. Once
                // ViewActionConsumer index 1 sets imageListShown, every value is rejected.
                return z && !((ImageListState) search).imageListShown;
            default:
                // The tested value is ignored, and the outcome comes from the state's active
                // holder.
                return ((Boolean) sr0.E(((ImageListState) search).active)).booleanValue();
        }
    }

    @Override // app.functional.Filter
    public final boolean test(Object obj) {
        switch (this.index) {
            case 0:
                return evaluate((Boolean) obj);
            case 1:
                return evaluate((Boolean) obj);
            default:
                return ((Class) this.search).isInstance(obj);
        }
    }
}
