/*
 * Supplies an OkHttpClient with default settings; the shared instance is the initializer the data
 * module wraps in a lazy value, so that client is built once.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class ClientBuilderProvider extends Lambda implements Function0 {
    public static final ClientBuilderProvider instance = new ClientBuilderProvider(0);

    @Override 
    public final Object invoke() {
        OkHttpClient.Builder instance = new OkHttpClient.Builder();
        return instance.build();
    }

    public ClientBuilderProvider(int arity) {
        super(arity);
    }
}
