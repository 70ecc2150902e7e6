/*
 * Stand-in for the ads SDK's banner (the ads service is not rebuilt here).
 */
package ads;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
