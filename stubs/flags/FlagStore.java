/*
 * Stand-in for the ads SDK's flag store under its shrunk name (the ads service is not rebuilt here): each flag reads as its default.
 */
package flags;

import com.google.android.gms.internal.ads.ze;

public final class FlagStore {
    public static final class Reader {
        public Object get(ze flag) {
            return flag.value;
        }
    }

    public static final FlagStore INSTANCE = new FlagStore();
    public final Reader reader = new Reader();
}
