/*
 * Field-less status for suggestions created without saved state, matched by identity only.
 */
package app.suggest.cache;

public final class Empty extends CacheStatus {

    public static final Empty INSTANCE = new Empty();
}
