/*
 * Stand-in for Okio's byte string under its shrunk name: a fixed run of bytes.
 */
package bytes;

public final class ByteBlock {
    public final byte[] data;

    public ByteBlock(byte[] data) {
        this.data = data;
    }
}
