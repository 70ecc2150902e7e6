/*
 * Field-less status that SuggestionsConsumer sets on every suggestions update it stores.
 */
package app.suggest.cache;

public final class Loading extends CacheStatus {

    public static final Loading INSTANCE = new Loading();
}
