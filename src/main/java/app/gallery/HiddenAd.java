/*
 * Data-free AdState kept as one shared instance, INSTANCE.
 */
package app.gallery;

public final class HiddenAd extends AdState {
    public static final HiddenAd INSTANCE = new HiddenAd();
}
