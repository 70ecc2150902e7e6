/*
 * Stand-in for Glide's image header parser under its shrunk name, as the merged orientation
 * reader calls it (the served Glide keeps its own).
 */
package load;

import java.io.IOException;
import java.io.InputStream;

import pool.ByteArrayPool;

public interface HeaderParser {
    int parse(InputStream in, ByteArrayPool pool) throws IOException;
}
