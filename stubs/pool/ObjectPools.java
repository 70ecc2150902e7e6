/*
 * Stand-in for Glide's factory pools under their shrunk name: a synchronized pool of the given size
 * for the factory's entries (the served Glide keeps its own).
 */
package pool;

import androidx.core.util.Pools;

public final class ObjectPools {
    /**
     * Ignores factory; empty acquire gives null, unlike Glide's.
     */
    public static Pools.SynchronizedPool<Object> create(int size, Object factory) {
        return new Pools.SynchronizedPool<>(size);
    }
}
