/*
 * Stand-in for the ads SDK's banner sizes (the ads service is not rebuilt here).
 */
package ads;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
