/*
 * Stand-in for Glide's byte buffer helper under its shrunk name.
 */
package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }
}
