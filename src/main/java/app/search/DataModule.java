package app.search;

public final class DataModule {
    public final n8.e_2 cachedClient;
    public final n8.e_2 clientBuilder;
    public final n8.e_2 interceptedClient;

    /**
     * clientBuilder must be set first because the other two factories read it when first used.
     */
    public DataModule(AppConfig config) {
        ClientBuilderProvider instance = ClientBuilderProvider.instance;
        this.clientBuilder = new n8.e_2(instance);
        this.cachedClient = new n8.e_2(new CacheFactory(config, this));
        this.interceptedClient = new n8.e_2(new ResponseFactory(this, 2));
    }
}
