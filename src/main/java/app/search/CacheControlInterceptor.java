/*
 * OkHttp interceptor that makes every response it handles cacheable by overwriting its caching
 * headers before the client's cache sees it.
 */
package app.search;

import com.google.android.gms.internal.ads.kb1;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public final DataModule module;

    public CacheControlInterceptor(DataModule module) {
        this.module = module;
    }

    // Replaces the response's cache headers so it is cached for one hour
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        this.module.getClass();
        TimeUnit timeUnit = TimeUnit.HOURS;
        kb1.h("timeUnit", timeUnit);
        // One hour is 3600 seconds, well under Integer.MAX_VALUE, so the clamp below never changes
        // it here.
        long seconds = timeUnit.toSeconds(1);
        CacheControl cacheControl = new CacheControl.Builder().maxAge(seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)seconds, TimeUnit.SECONDS).build();
        Response.Builder builder = chain.proceed(chain.request()).newBuilder();
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");
        String cacheControl2 = cacheControl.toString();
        builder.header("Cache-Control", cacheControl2);
        return builder.build();
    }
}
