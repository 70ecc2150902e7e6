/*
 * Lazily builds either the disk-cached OkHttp client or one of two services that run on it, chosen
 * by kind. The two-argument constructor fixes kind 2, which is how the data module's cached client
 * is made; kinds 0 and 1 read that same client, so asking for either service first builds the
 * client if it does not exist yet.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.image.LensApiClient;
import app.image.ReverseImageSearchRepository;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CacheFactory extends Lambda implements Function0 {
    /** Room for cached responses on disk. */
    public static final long RESPONSE_CACHE_BYTES = 10L * 1024 * 1024;

    public final AppConfig config;
    /**
     * 0 gives ReverseImageSearchRepository, 1 gives LensApiClient, any other value the cached
     * client.
     */
    public final int kind;
    public final DataModule module;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ReverseImageSearchRepository(this.config, ((OkHttpClient) this.module.cachedClient.getValue()));
            case 1:
                return new LensApiClient(this.config, ((OkHttpClient) this.module.cachedClient.getValue()));
            default:
                // Logging client with a disk cache in the responses directory
                HttpLogger callback =
                        new HttpLogger(pa.b_2.a,
                                0);
                HttpLoggingInterceptor interceptor =
                        new HttpLoggingInterceptor(callback);
                interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                final OkHttpClient client = (OkHttpClient) this.module.clientBuilder.getValue();
                final OkHttpClient.Builder builder = client.newBuilder();
                // Added as a network interceptor so the rewritten headers reach the cache along
                // with each server response.
                builder.networkInterceptors().add(new CacheControlInterceptor(this.module));
                builder.interceptors().add(interceptor);
                // The cache size is 10 × 1024 × 1024 = 10,485,760 bytes.
                builder.cache(new Cache(this.config.responseDir, RESPONSE_CACHE_BYTES));
                return builder.build();
        }
    }

    public CacheFactory(AppConfig config, DataModule module, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.module = module;
    }

    public CacheFactory(AppConfig config, DataModule module) {
        super(0);
        this.kind = 2;
        this.module = module;
        this.config = config;
    }
}
