/*
 * Stand-in for Glide's byte array pool under its shrunk name (the served Glide keeps its own).
 */
package pool;

public final class ByteArrayPool {
}
