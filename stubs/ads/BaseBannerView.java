/*
 * Stand-in for the ads SDK's banner view (the ads service is not rebuilt here): an empty frame
 * that takes its size, unit id and requests and loads nothing.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(BannerRequest request) {
    }

    /**
     * Empty, like resume and destroy; the SDK banner pauses its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
