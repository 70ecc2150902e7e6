/*
 * Stand-in for Glide's image header reader under its shrunk name.
 */
package encoding;

import java.io.IOException;

public interface HeaderReader {
    int read(HeaderParser parser) throws IOException;
}
