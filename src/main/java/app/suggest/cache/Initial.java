/*
 * Field-less status of a folder snapshot made before any scan or restore.
 */
package app.suggest.cache;

public final class Initial extends CacheStatus {

    public static final Initial INSTANCE = new Initial();
}
