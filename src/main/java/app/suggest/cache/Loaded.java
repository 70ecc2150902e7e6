/*
 * Field-less status that scanCache gives each snapshot it reads successfully from disk.
 */
package app.suggest.cache;

public final class Loaded extends CacheStatus {

    public static final Loaded INSTANCE = new Loaded();
}
