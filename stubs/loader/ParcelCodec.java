/*
 * Stand-in for a library codec under its shrunk name.
 */
package loader;

public interface ParcelCodec {
}
