/*
 * Stand-in for the consent SDK's entry point (the consent service is not rebuilt here): consent is
 * not required and no form is available, so loading one reports a form error.
 */
package com.google.android.ump;

import android.content.Context;

import app.ads.EventCallback;
import app.ads.ResultCallback;

import com.google.android.gms.internal.ads.ho0;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /**
     * Fails at once and never calls onLoaded; the consent SDK fetches a form before calling back.
     */
    public static void loadConsentForm(Context context, EventCallback onLoaded, ResultCallback onFailure) {
        onFailure.onResult(new ho0());
    }
}
