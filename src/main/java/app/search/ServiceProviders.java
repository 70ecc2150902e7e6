package app.search;

public final class ServiceProviders {
    public final n8.e_2 cacheProvider;
    public final n8.e_2 cacheWriterProvider;
    public final n8.e_2 fileProvider;
    public final n8.e_2 responseProvider;

    /**
     * Each provider wraps a factory; the kind number passed in picks which object that factory
     * builds.
     */
    public ServiceProviders(AppConfig config, DataModule module) {
        this.responseProvider = new n8.e_2(new ResponseFactory(module, 0));
        this.cacheProvider = new n8.e_2(new CacheFactory(config, module, 0));
        this.cacheWriterProvider = new n8.e_2(new CacheFactory(config, module, 1));
        this.fileProvider = new n8.e_2(new ResponseFactory(module, 1));
    }
}
