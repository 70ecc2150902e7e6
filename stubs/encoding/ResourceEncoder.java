/*
 * Stand-in for Glide's resource encoder under its shrunk name.
 */
package encoding;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(EncodeOptions options);

    boolean encode(Object resource, File file, EncodeOptions options);
}
