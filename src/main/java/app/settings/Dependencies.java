package app.settings;

import com.google.android.gms.internal.ads.kb1;

import async.CoroutineOwner;

import app.history.ImageLoadResultRepository;

/**
 * Holds the coroutine scope and the image-load result store handed to other components.
 */
public final class Dependencies {
    public final CoroutineOwner scope;
    public final ImageLoadResultRepository store;
    
    public Dependencies(final CoroutineOwner coroutineScope, final ImageLoadResultRepository store) {
        kb1.h("coroutineScope", coroutineScope);

        this.scope = coroutineScope;
        this.store = store;
    }
}
