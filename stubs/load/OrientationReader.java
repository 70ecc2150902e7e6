/*
 * Stand-in for Glide's orientation reader under its shrunk name (the served Glide keeps its own).
 */
package load;

import java.io.IOException;

public interface OrientationReader {
    int decode(HeaderParser parser) throws IOException;
}
