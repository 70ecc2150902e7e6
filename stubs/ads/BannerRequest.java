/*
 * Stand-in for the ads SDK's ad request (the ads service is not rebuilt here).
 */
package ads;

public final class BannerRequest {
    public final AdRequestOptions options;

    public BannerRequest(AdRequestOptions options) {
        this.options = options;
    }
}
