/*
 * Stand-in for Glide's recyclable buffered stream under its shrunk name: its buffer and mark limit.
 */
package decode;

public final class BufferedImageStream {
    /**
     * This buffer starts empty, while Glide's stream takes its buffer from a byte array pool.
     */
    public volatile byte[] buffer = new byte[0];
    public int markLimit;
}
