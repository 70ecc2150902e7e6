/*
 * Pairs a context with an int kind; both are stored once and never change.
 */
package app.cache;

import android.content.Context;

/**
 * The image saver's cache holder: the context whose cache it uses, told by kind.
 */
public final class CacheFactory {
    public final Context context;
    public final int kind;

    public CacheFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
