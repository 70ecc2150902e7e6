/*
 * Stand-in for the ads SDK's initialization listener (the ads service is not rebuilt here).
 */
package adsclient;

public final class InitListener {
    public final MobileAdsSettingManager manager;

    public InitListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
