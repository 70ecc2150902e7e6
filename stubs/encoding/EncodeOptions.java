/*
 * Stand-in for Glide's encode options under their shrunk name.
 */
package encoding;

public final class EncodeOptions {
}
