package app.search;

import app.image.LensApiClient;
import app.image.ReverseImageSearchRepository;

import v9.h0_2;
import v9.i0_2;

public final class CacheFactory extends z8.j_2 implements y8.a_2 {
    public final AppConfig config;
    public final int kind;
    public final DataModule module;

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new ReverseImageSearchRepository(this.config, ((i0_2) this.module.cachedClient.a()));
            case 1:
                return new LensApiClient(this.config, ((i0_2) this.module.cachedClient.a()));
            default:
                // Logging client with a disk cache in the responses directory
                NavigationHandler callback =
                        new NavigationHandler(pa.b_2.a,
                                0);
                ja.b_2 interceptor =
                        new ja.b_2(callback);
                androidx.activity.b_2.z("<set-?>",
                        1);
                interceptor.b = 1;
                final i0_2 client = (i0_2) this.module.clientBuilder.a();
                final h0_2 builder = client.a();
                // The cache interceptor goes in list d, the logging one in list c, so cache
                // headers are rewritten on network responses before they reach the disk cache.
                builder.d.add(new CacheControlInterceptor(this.module));
                builder.c.add(interceptor);
                // The disk cache lives in the responses directory under the app cache dir.
                builder.k = new v9.h_2(this.config.responseDir);
                return new i0_2(builder);
        }
    }

    /**
     * kind 0 builds the reverse image repository, 1 the lens client, and anything else a cached
     * logging client.
     */
    public CacheFactory(AppConfig config, DataModule module, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.module = module;
    }

    /**
     * Defaults kind to 2, which takes the default branch and builds the cached client.
     */
    public CacheFactory(AppConfig config, DataModule module) {
        super(0);
        this.kind = 2;
        this.module = module;
        this.config = config;
    }
}
