/*
 * Reads the current status from the fragment's ConsentInformation and stores the matching
 * ConsentStatus in the fragment's consentResult. It then calls launchConsentFlow, so the result is
 * already in place before that call.
 */
package app.viewer;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.kb1;

import consent.CropMode;
import com.google.android.ump.ConsentInformation;

public final class ConsentUpdater {
    public final ConsentFragment fragment;

    public ConsentUpdater(ConsentFragment fragment) {
        this.fragment = fragment;
    }

    /** updateConsent under the name the form listener calls. */
    public final void applyConsentStatus() {
        updateConsent();
    }

    public final void updateConsent() {
        int consentFormLoadCount = ConsentFragment.DEFAULT_INT;
        ConsentFragment fragment = this.fragment;
        kb1.h("this$0", fragment);
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        // consentInformation must already be set on the fragment; when it is null the method
        // throws instead of falling back to a default.
        ConsentInformation consentInformation = fragment.consentInformation;
        if (consentInformation == null) {
            kb1.q("consentInformation");
            throw null;
        }
        int status = consentInformation.getConsentStatus();
        ConsentStatus fallback = ConsentNotRequired.INSTANCE;
        // Status 1 or 3 counts as personalized consent.
        fragment.consentResult = status != 0 && (status == 1 || status != 2 && status == 3) ? new ConsentSuccess(CropMode.PERSONALIZED) : fallback;
        fragment.launchConsentFlow();
    }
}
