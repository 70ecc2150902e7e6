/*
 * Holds the app's OkHttp clients as lazy values: a plain base client, a cached one and a logging
 * one, both of the latter built from the base client on first use.
 */
package app.search;

public final class DataModule {
    public final kotlin.Lazy cachedClient;
    public final kotlin.Lazy clientBuilder;
    public final kotlin.Lazy interceptedClient;

    public DataModule(AppConfig config) {
        ClientBuilderProvider instance = ClientBuilderProvider.instance;
        this.clientBuilder = kotlin.LazyKt.lazy(instance);
        this.cachedClient = kotlin.LazyKt.lazy(new CacheFactory(config, this));
        this.interceptedClient = kotlin.LazyKt.lazy(new ResponseFactory(this, 2));
    }
}
