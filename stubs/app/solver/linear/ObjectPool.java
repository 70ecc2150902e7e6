/*
 * Stand-in for ConstraintLayout's solver object pool under its shrunk name.
 */
package app.solver.linear;

import androidx.core.util.Pools;

public final class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int size, int unused) {
        super(size);
    }
}
