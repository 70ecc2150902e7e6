/*
 * Exposes four lazily built network services; each is made on first read and all of them run on
 * the data module's one cached OkHttp client.
 */
package app.search;

public final class ServiceProviders {
    public final kotlin.Lazy cacheProvider;
    public final kotlin.Lazy cacheWriterProvider;
    public final kotlin.Lazy fileProvider;
    public final kotlin.Lazy responseProvider;

    public ServiceProviders(AppConfig config, DataModule module) {
        this.responseProvider = kotlin.LazyKt.lazy(new ResponseFactory(module, 0));
        this.cacheProvider = kotlin.LazyKt.lazy(new CacheFactory(config, module, 0));
        this.cacheWriterProvider = kotlin.LazyKt.lazy(new CacheFactory(config, module, 1));
        this.fileProvider = kotlin.LazyKt.lazy(new ResponseFactory(module, 1));
    }
}
