/*
 * Joins two Boolean values into one: true only when the first, the loading flag, is true and the
 * second, viewerShown, is false. For example, (true, false) gives true, while (true, true) and
 * (false, false) give false.
 */
package app.gallery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.internal.ads.kb1;

public final class LoadingShownCombiner extends Lambda implements Function2 {
    public static final LoadingShownCombiner INSTANCE = new LoadingShownCombiner(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        kb1.h("viewerShown", bool2);
        kb1.e(bool);
        return Boolean.valueOf(bool.booleanValue() && !bool2.booleanValue());
    }

    public LoadingShownCombiner(int i) {
        super(i);
    }
}
