/*
 * Tells whether an item's index differs from the stored index, ignoring the HistoryInputItem
 * itself. With index 1, it drops the row at 1 and keeps the rows at 0 and 2.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.functions.Function2;
import listitems.HistoryInputItem;
import kotlin.jvm.internal.Lambda;

public final class PositionNotEqualFunction extends Lambda implements Function2 {
    public final int index;

    public PositionNotEqualFunction(int i) {
        super(2);
        this.index = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        kb1.h("<anonymous parameter 1>", (HistoryInputItem) obj2);
        return Boolean.valueOf(intValue != this.index);
    }
}
