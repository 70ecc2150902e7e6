/*
 * A HomeAction naming an ad unit and whether the ad is personalized, built by
 * ContentActionObserver from a ShowEvent. Two instances are equal when kb1.b accepts their ids and
 * their flags match.
 */
package app.flow2;

import com.google.android.gms.internal.ads.kb1;

public final class ShowAdAction extends HomeAction {
    public final String adUnitId;
    public final boolean personalized;

    public ShowAdAction(String str, boolean personalized) {
        kb1.h("adUnitId", str);
        this.adUnitId = str;
        this.personalized = personalized;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowAdAction)) {
            return false;
        }
        ShowAdAction showAdAction = (ShowAdAction) o;
        return kb1.b(this.adUnitId, showAdAction.adUnitId) && this.personalized == showAdAction.personalized;
    }

    public int hashCode() {
        // The hash is 31 times the id's hash plus 1 when personalized. For an id hashing to 10 it
        // is 310, or 311 when personalized.
        return (this.personalized ? 1 : 0) + (this.adUnitId.hashCode() * 31);
    }

    public String toString() {
        return "ShowAd(" + ("adUnitId=" + this.adUnitId + ", ") + ("personalized="+ this.personalized) + ")";
    }
}
