/*
 * Stand-in for the ads SDK's maximum content rating (the ads service is not rebuilt here).
 */
package adconfig;

public enum AdContentRating {
    DEFAULT
}
