/*
 * Lazily builds, by kind, one of two services on the shared cached client or a logging client
 * without a disk cache. Kind 2 is how the data module builds its intercepted client; it starts
 * from the base client, so it gets neither the cached client's header rewriting nor its disk
 * cache.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.image.ImageSearchRepository;
import app.image.SuggestionClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ResponseFactory extends Lambda implements Function0 {
    /**
     * 0 gives ImageSearchRepository, 1 gives SuggestionClient, any other value the logging client.
     */
    public final int kind;
    public final DataModule module;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ImageSearchRepository(((OkHttpClient) this.module.cachedClient.getValue()));
            case 1:
                return new SuggestionClient(((OkHttpClient) this.module.cachedClient.getValue()));
            default:
                // Base client extended with a logging interceptor
                HttpLogger callback =
                        new HttpLogger(pa.b_2.a,
                                1);
                // Wraps the callback in an interceptor whose basic logging level is set before it is
                // added to this client.
                HttpLoggingInterceptor interceptor =
                        new HttpLoggingInterceptor(callback);
                interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                final OkHttpClient client = (OkHttpClient) this.module.clientBuilder.getValue();
                final OkHttpClient.Builder builder = client.newBuilder();
                // An application interceptor, so each call is logged once however many network
                // round trips it takes.
                builder.interceptors().add(interceptor);
                return builder.build();
        }
    }

    public ResponseFactory(DataModule module, int kind) {
        super(0);
        this.kind = kind;
        this.module = module;
    }
}
