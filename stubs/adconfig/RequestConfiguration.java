/*
 * Stand-in for the ads SDK's request configuration (the ads service is not rebuilt here).
 */
package adconfig;

import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final AdContentRating contentRating;

    /**
     * A public constructor; the ads SDK builds RequestConfiguration only through its Builder.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List testDeviceIds, AdContentRating contentRating) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.contentRating = contentRating;
    }
}
