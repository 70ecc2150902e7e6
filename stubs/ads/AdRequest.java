/*
 * Stand-in for the ads SDK's ad request under its shrunk name (the ads service is not rebuilt here): the ad unit it asks for.
 */
package ads;

public final class AdRequest {
    public final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
