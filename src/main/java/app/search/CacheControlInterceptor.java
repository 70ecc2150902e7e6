package app.search;

import com.google.android.gms.internal.ads.kb1;

import java.util.concurrent.TimeUnit;

import v9.c0_2;
import v9.o0_2;
import v9.p0_2;

public final class CacheControlInterceptor implements c0_2 {
    public final DataModule module;

    public CacheControlInterceptor(DataModule module) {
        this.module = module;
    }

    // Replaces the response's cache headers so it is cached for one hour
    @Override
    public final p0_2 a(aa.f_2 chain) {
        // The one-hour max-age is the same for every response, whatever the request.
        this.module.getClass();
        TimeUnit timeUnit = TimeUnit.HOURS;
        kb1.h("timeUnit", timeUnit);
        long seconds = timeUnit.toSeconds(1);
        // 3600 seconds easily fits in an int; the clamp only matters for larger units.
        v9.i_2 cacheControl = new v9.i_2(false, false, seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)seconds, -1, false, false, false, -1, -1, false, false, false, null);
        o0_2 builder = chain.b(chain.f).o();
        builder.f.f("Pragma");
        builder.f.f("Cache-Control");
        String cacheControl2 = cacheControl.toString();
        v9.y_2 headersBuilder = builder.f;
        headersBuilder.getClass();
        r4.a_2.b("Cache-Control");
        r4.a_2.c(cacheControl2, "Cache-Control");
        headersBuilder.f("Cache-Control");
        headersBuilder.c("Cache-Control", cacheControl2);
        return builder.a();
    }
}
