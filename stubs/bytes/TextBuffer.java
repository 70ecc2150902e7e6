/*
 * Stand-in for Okio's buffer under its shrunk name: bytes written at the end and read from the front.
 */
package bytes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextBuffer {
    private byte[] data = new byte[0];
    public long size;

    private void append(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, data.length);
        out.write(bytes, 0, bytes.length);
        data = out.toByteArray();
        size = data.length;
    }

    public TextBuffer writeByte(int value) {
        append(new byte[] {(byte) value});
        return this;
    }

    public TextBuffer writeText(String text) {
        append(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public TextBuffer writeRange(int start, int end, String text) {
        return writeText(text.substring(start, end));
    }

    public byte readByte() throws IOException {
        if (data.length == 0) {
            // Running out of bytes throws a plain IOException here, whereas Okio's Buffer throws
            // EOFException, so a catch for EOFException misses it.
            throw new IOException("buffer is empty");
        }
        byte value = data[0];
        data = Arrays.copyOfRange(data, 1, data.length);
        size = data.length;
        return value;
    }

    public ByteBlock readBlock(long count) throws IOException {
        if (count > data.length) {
            throw new IOException("buffer has " + data.length + " bytes");
        }
        ByteBlock block = new ByteBlock(Arrays.copyOf(data, (int) count));
        data = Arrays.copyOfRange(data, (int) count, data.length);
        size = data.length;
        return block;
    }
}
