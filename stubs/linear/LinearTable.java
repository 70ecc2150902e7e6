/*
 * Stand-in for a library's pool under its shrunk name: a pool of the given size.
 */
package linear;

import androidx.core.util.Pools;

public final class LinearTable extends Pools.SimplePool<Object> {
    public LinearTable(int size, int unused) {
        super(size);
    }
}
