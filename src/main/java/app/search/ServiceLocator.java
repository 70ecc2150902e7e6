/*
 * Wires lazily created stores bound to one Context and coroutine scope; nothing is constructed
 * until a lazy value is first read.
 */
package app.search;

import android.content.Context;

import app.settings.FeatureFlags;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceLocator {
    public final kotlin.Lazy cacheService;
    public final kotlin.Lazy sessionService;
    public final kotlin.Lazy searchService;
    /** The settings and debug stores under the names the screen models read them by. */
    public final kotlin.Lazy viewerStore;
    public final kotlin.Lazy searchStore;

    public ServiceLocator(Context context, CoroutineScope coroutineScope, AppConfig config) {
        kb1.h("context", context);
        kb1.h("coroutineScope", coroutineScope);
        ScopedConfigFactory cachePool = new ScopedConfigFactory(0, context, coroutineScope, config);
        this.cacheService = kotlin.LazyKt.lazy(cachePool);
        ScopedProvider v = new ScopedProvider(context, coroutineScope, 1);
        this.sessionService = kotlin.LazyKt.lazy(v);
        ScopedProvider AppRegs = new ScopedProvider(context, coroutineScope, 0);
        this.searchService = kotlin.LazyKt.lazy(AppRegs);
        // These are the same Lazy objects, not copies, so viewerStore and cacheService yield one
        // instance, as do searchStore and sessionService.
        this.viewerStore = cacheService;
        this.searchStore = sessionService;

    }

    /**
     * The first call builds FeatureFlags through the kind-0 provider.
     */
    public final FeatureFlags getSearchService() {
        return (FeatureFlags)this.searchService.getValue();
    }
}
