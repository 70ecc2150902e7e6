/*
 * Stand-in for the ads SDK's runtime under its shrunk name (the ads service is not rebuilt here):
 * no ads service runs, so the current one is null.
 */
package ads;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Services services = new Services();

    public static final class Services {
        public Object current() {
            return null;
        }
    }
}
