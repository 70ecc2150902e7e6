/*
 * Stand-in for the emoji font's metadata list under its shrunk name: the root table of the font's
 * metadata.
 */
package flatbuffer;

import java.nio.ByteBuffer;

public class MetadataList extends FlatTable {
    public MetadataList(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
