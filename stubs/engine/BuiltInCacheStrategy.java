/*
 * Stand-in for Glide's built-in disk cache strategies under their shrunk name: kind 1 never caches
 * data, kind 2 caches all but cached data, any other kind caches remote data.
 */
package engine;

public final class BuiltInCacheStrategy extends CacheStrategy {
    public final int kind;

    public BuiltInCacheStrategy(int kind) {
        this.kind = kind;
    }
}
