/*
 * Stand-in for Glide's disk cache strategy under its shrunk name.
 */
package engine;

/**
 * Declares none of the checks of Glide's DiskCacheStrategy, such as isDataCacheable, so a subclass
 * here carries no caching rule.
 */
public abstract class CacheStrategy {
}
