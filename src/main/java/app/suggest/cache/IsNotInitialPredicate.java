/*
 * Maps a CacheSnapshot to a Boolean, the negation of kb1.b on its status and Initial.INSTANCE;
 * CacheDirectoryLoader derives cacheStatus this way.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Mapper;

public final class IsNotInitialPredicate implements Mapper {

    public static final IsNotInitialPredicate INSTANCE = new IsNotInitialPredicate();

    public final Object apply(Object value) {
        return !kb1.b(((CacheSnapshot) value).status, Initial.INSTANCE);
    }
}
