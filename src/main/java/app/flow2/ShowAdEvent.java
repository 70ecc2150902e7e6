/*
 * A FlowEvent naming an ad unit and whether the ad is personalized, built by ContentStateObserver
 * from an AdShow. Equality needs kb1.b to accept both ids and the flags to match.
 */
package app.flow2;

import com.google.android.gms.internal.ads.kb1;

public final class ShowAdEvent extends FlowEvent {
    public final String adUnitId;
    public final boolean personalized;

    public ShowAdEvent(String str, boolean personalized) {
        kb1.h("adUnitId", str);
        this.adUnitId = str;
        this.personalized = personalized;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowAdEvent)) {
            return false;
        }
        ShowAdEvent showAdEvent = (ShowAdEvent) o;
        return kb1.b(this.adUnitId, showAdEvent.adUnitId) && this.personalized == showAdEvent.personalized;
    }

    public int hashCode() {
        // For an id hashing to 10 the hash is 310, or 311 when personalized.
        return (this.personalized ? 1 : 0) + (this.adUnitId.hashCode() * 31);
    }

    public String toString() {
        return "ShowAd(" + ("adUnitId=" + this.adUnitId + ", ") + ("personalized="+ this.personalized) + ")";
    }
}
