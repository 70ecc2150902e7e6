/*
 * Stand-in for Glide's model loader result under its shrunk name: the source key and the fetcher
 * that reports where its data came from.
 */
package modelload;

import load.DataOrigin;

public final class LoadData {
    public interface Fetcher {
        DataOrigin f();
    }

    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadData(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
