/*
 * Stand-in for Glide's image header parser under its shrunk name, as the merged buffer reader
 * calls it (the served Glide keeps its own).
 */
package encoding;

import java.io.IOException;
import java.nio.ByteBuffer;

import pools.BytePool;

public interface HeaderParser {
    int parse(ByteBuffer buffer, BytePool pool) throws IOException;
}
