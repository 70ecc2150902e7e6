/*
 * Wraps a source stream so that, while recording is on, every byte read from it is also appended
 * to a linked list of chunks running from firstChunk to lastChunk. Each read first drains bytes
 * from currentChunk, using bufferedCount as the number still unread and currentOffset as the index
 * of the next one, and follows next links from chunk to chunk. When that chain is used up, reads
 * go to source. End of stream and read errors set endReached, after which source is not read again
 * by the array read. How close behaves depends on whether recording is still on.
 */
package app.io.chunked;

import app.nav.NavArgs;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends InputStream {
    public NavArgs currentChunk;
    public int currentOffset;
    /**
     * bufferedCount is the number of unread bytes left in currentChunk; 0 means nothing is
     * buffered and reads go to source.
     */
    public int bufferedCount;
    public NavArgs firstChunk;
    public NavArgs lastChunk;
    public final InputStream source;
    public boolean endReached;
    /**
     * While this is true, each byte taken from source is copied into the chunk list.
     */
    public boolean recording = true;
    public boolean closed = false;

    public ChunkedInputStream(InputStream inputStream) {
        source = inputStream;
    }

    @Override
    public final int available() throws IOException {
        int i = bufferedCount;
        InputStream inputStream = source;
        // Counts the rest of currentChunk plus the full count of every later chunk, then adds what
        // source reports.
        if (i != 0) {
            for (NavArgs navArgs = currentChunk; ; ) {
                navArgs = (NavArgs) navArgs.next;
                if (navArgs == null)
                    return inputStream.available() + i;
                i += navArgs.count;
            }
        } else
            return inputStream.available();
    }

    @Override
    public final void close() throws IOException {
        // While recording, close only drops the replay position and sets closed: source stays open
        // and the recorded chunks are kept. Otherwise the chunk list is released and source is
        // closed.
        if (recording) {
            bufferedCount = 0;
            currentChunk = null;
            closed = true;
            return;
        }

        firstChunk = null;
        bufferedCount = 0;
        currentChunk = null;
        lastChunk = null;
        recording = false;
        source.close();
    }

    @Override
    public final int read() throws IOException {
        int n = bufferedCount;
        if (n > 0) {
            NavArgs navArgs = currentChunk;
            // Masking turns the stored signed byte into the 0 to 255 range that read() must
            // return, so a stored byte of -1 is not mistaken for end of stream.
            int i = ((byte[]) navArgs.data)[currentOffset++] & 0xff;
            n--;
            bufferedCount = n;
            // When the current chunk is drained, reading moves on to the next one. At the end of
            // the chain currentChunk becomes null and bufferedCount stays 0, so later reads go to
            // source.
            if (n == 0) {
                navArgs = (NavArgs) navArgs.next;
                currentChunk = navArgs;
                if (navArgs != null) {
                    currentOffset = 0;
                    bufferedCount = navArgs.count;
                }
            }
            return i;
        } else {
            n = source.read();
            // End of stream (-1) is not recorded. A new chunk is started when none exists yet or
            // when the last chunk's count has reached its array length.
            if (recording && n != -1) {
                NavArgs viewHolder = lastChunk;
                if (viewHolder == null)
                    firstChunk = lastChunk = new NavArgs(5, 0);
                else if (viewHolder.count == ((byte[]) viewHolder.data).length) {
                    NavArgs viewHolder2 = new NavArgs(5, 0);
                    lastChunk.next = viewHolder2;
                    lastChunk = viewHolder2;
                }

                viewHolder = lastChunk;
                byte[] buffer = (byte[]) viewHolder.data;
                int index = viewHolder.count;
                viewHolder.count = index + 1;
                buffer[index] = (byte) n;
            }
            return n;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int bufferCount;
        NavArgs viewHolder;
        // With nothing buffered and recording off, the call passes straight through to source.
        if (bufferedCount == 0 && !recording)
            return source.read(bArr, i, i2);
        // getClass throws NullPointerException for a null array before any state changes.
        bArr.getClass();
        if (i2 < 0)
            throw new IndexOutOfBoundsException();
        int i4 = bufferedCount;
        int n = 0;
        if (i4 != 0) {
            n = 0;
            // Copies buffered bytes one at a time, following next links, until the request is met
            // or the chain ends.
            while (true) {
                if (i2 == 0)
                    return n;
                int i5 = i + 1;
                viewHolder = currentChunk;
                bArr[i] = ((byte[]) viewHolder.data)[currentOffset++];
                i2--;
                n++;
                bufferedCount--;
                if (bufferedCount == 0) {
                    viewHolder = (NavArgs) viewHolder.next;
                    currentChunk = viewHolder;
                    if (viewHolder == null) {
                        i = i5;
                        break;
                    } else {
                        bufferedCount = viewHolder.count;
                        currentOffset = 0;
                    }
                }
                i = i5;
            }
        }
        if (i2 == 0)
            return n;
        // Once end of stream or an error has been seen, source is not read again; -1 is returned
        // only when nothing was copied from the buffer.
        if (endReached)
            return n <= 0 ? -1 : n;
        try {
            i2 = source.read(bArr, i, i2);
            if (i2 < 0) {
                endReached = true;
                return n <= 0 ? -1 : n;
            }
            n += i2;
            if (recording) {
                viewHolder = lastChunk;
                if (viewHolder == null)
                    firstChunk = lastChunk = new NavArgs(i2);
                else {
                    bufferCount = ((byte[]) viewHolder.data).length - viewHolder.count;
                    // Example: the last chunk's array holds 8 bytes with count 6, and 5 bytes were
                    // read. 2 bytes fill the last chunk, then a NavArgs(3) chunk is linked and
                    // receives the remaining 3.
                    if (bufferCount < i2) {
                        if (viewHolder.count != ((byte[]) viewHolder.data).length) {
                            int remaining = ((byte[]) lastChunk.data).length - lastChunk.count;
                            System.arraycopy(bArr, i, (byte[]) viewHolder.data, lastChunk.count, remaining);
                            viewHolder = lastChunk;
                            viewHolder.count += remaining;
                            i += remaining;
                            i2 -= remaining;
                        }
                        viewHolder = lastChunk;
                        NavArgs viewHolder2 = new NavArgs(i2);
                        viewHolder.next = viewHolder2;
                        lastChunk = viewHolder2;
                    }
                }

                viewHolder = lastChunk;
                System.arraycopy(bArr, i, (byte[]) viewHolder.data, viewHolder.count, i2);
                lastChunk.count += i2;
            }
        } catch (IOException e) {
            endReached = true;
            if (n == 0)
                throw e;
        }
        return n;
    }
}
