/*
 * Holds a coroutine scope and an image load result repository together; only the scope is passed
 * to kb1.h before both are stored.
 */
package app.settings;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;

import app.history.ImageLoadResultRepository;

public final class Dependencies {
    public final CoroutineScope scope;
    public final ImageLoadResultRepository store;
    
    public Dependencies(final CoroutineScope coroutineScope, final ImageLoadResultRepository store) {
        kb1.h("coroutineScope", coroutineScope);

        this.scope = coroutineScope;
        this.store = store;
    }
}
