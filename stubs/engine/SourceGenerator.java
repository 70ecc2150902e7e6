/*
 * Stand-in for Glide's source generator under its shrunk name: the fields the merged fetch
 * callbacks read and the callback they report to.
 */
package engine;

import load.DataOrigin;
import modelload.LoadData;

public final class SourceGenerator {
    public interface FetcherReadyCallback {
        void onFetchReady(Object key, Object data, LoadData.Fetcher fetcher, DataOrigin origin, Object attemptedKey);

        void onFetchFailed(Object key, Exception error, LoadData.Fetcher fetcher, DataOrigin origin);

        void reschedule();
    }

    public static final class Helper {
        public CacheStrategy cacheStrategy;
    }

    public final Helper helper = new Helper();
    public FetcherReadyCallback callback;
    public volatile LoadData loadData;
    public Object originalKey;
    public Object dataToCache;
}
