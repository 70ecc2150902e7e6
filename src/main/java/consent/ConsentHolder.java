package consent;

import com.google.android.ump.ConsentInformation;

/**
 * Wraps a ResultCallback; showConsentForm passes two of these to SelectorRunnable, which runs one
 * on the main thread once the consent information is up to date.
 */
public final class ConsentHolder implements Runnable {
    public final ResultCallback manager;

    public ConsentHolder(ResultCallback manager) {
        this.manager = manager;
    }

    /** A consent that is required is asked for; without one, personalized ads are served. */
    @Override
    public void run() {
        boolean required = manager.consentStore.getConsentStatus() == ConsentInformation.REQUIRED;
        manager.consentState.setValue(required ? CropMode.UNSPECIFIED : CropMode.PERSONALIZED);
    }
}
