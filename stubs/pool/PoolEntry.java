/*
 * Stand-in for an entry of a library object pool under its shrunk name.
 */
package pool;

public final class PoolEntry {
    public Object key;
    public Object value;
}
