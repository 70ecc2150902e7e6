package app.gallery;

import app.options.CropFlags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.values.StateFlagPair;

import com.google.android.gms.internal.ads.kb1;

/**
 * Adapts the two-argument StateFlagPair constructor to a Function2 so it can combine a load
 * state with the busy flag.
 */
public final class ShowFactory extends FunctionReferenceImpl implements Function2 {
    public static final ShowFactory INSTANCE = new ShowFactory(2, StateFlagPair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 0);

    @Override
    public Object invoke(Object obj, Object obj2) {
        CropFlags cropFlags = (CropFlags) obj;
        Boolean bool = (Boolean) obj2;
        // Only the first argument is checked for null; a null Boolean is passed through.
        kb1.h("p0", cropFlags);
        return new StateFlagPair(cropFlags, bool);
    }

    public ShowFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
