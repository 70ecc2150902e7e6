/*
 * Stand-in for Glide's byte array pool under a second shrunk name (the served Glide keeps its
 * own).
 */
package pools;

public final class BytePool {
}
