/*
 * Stand-in for the ads SDK's entry point (the ads service is not rebuilt here).
 */
package com.google.android.gms.ads;

import adconfig.RequestConfiguration;
import adsclient.MobileAdsSettingManager;

public final class MobileAds {
    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // No null check here, whereas the ads SDK rejects a null configuration with
        // IllegalArgumentException.
        MobileAdsSettingManager.getInstance().requestConfiguration = configuration;
    }
}
