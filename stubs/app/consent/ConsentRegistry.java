/*
 * Stand-in for the consent SDK's per-context registry under its shrunk name (the consent service
 * is not rebuilt here): its consent information comes from the consent SDK stand-in.
 */
package app.consent;

import android.content.Context;

import javax.inject.Provider;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentRegistry {
    public final Provider<Object> consentInformationProvider;

    private ConsentRegistry(Context context) {
        this.consentInformationProvider = () -> UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentRegistry get(Context context) {
        return new ConsentRegistry(context);
    }
}
