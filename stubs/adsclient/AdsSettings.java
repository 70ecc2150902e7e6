/*
 * Stand-in for the ads SDK's settings holder (the ads service is not rebuilt here): every flag
 * gives its default value.
 */
package adsclient;

import com.google.android.gms.internal.ads.ze;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();
    public static final AdsSettings config = INSTANCE;
    public final AdsSettings flags = this;
    public final AdsSettings values = this;

    private AdsSettings() {
    }

    public Object get(ze flag) {
        return flag.value;
    }
}
