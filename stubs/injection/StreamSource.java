/*
 * Stand-in for Glide's byte array converter under its shrunk name, on the served interface.
 */
package injection;

import com.bumptech.glide.load.model.ByteArrayLoader;

public interface StreamSource extends ByteArrayLoader.Converter {
}
