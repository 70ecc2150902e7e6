/*
 * Stand-in for a FlatBuffers table under its shrunk name: its buffer, its position, and the offset
 * of a field from its vtable (0 when the field is absent).
 */
package flatbuffer;

import java.nio.ByteBuffer;

public class FlatTable {
    public Object buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }

    /** The table an offset vector's element at index points to. */
    public FlatTable element(int vectorField, int index) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        // Unlike generated FlatBuffers accessors, which give null for an absent field, this goes
        // on with offset 0.
        int field = offset(vectorField);
        int vectorPosition = field + position;
        int vectorStart = bytes.getInt(vectorPosition) + vectorPosition + 4;
        int elementPosition = vectorStart + index * 4;
        return new FlatTable(bytes, elementPosition + bytes.getInt(elementPosition));
    }

    /** The length of a vector field, 0 when the field is absent. */
    public int vectorLength(int vectorField) {
        int field = offset(vectorField);
        if (field == 0) {
            return 0;
        }
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vectorPosition = field + position;
        return bytes.getInt(bytes.getInt(vectorPosition) + vectorPosition);
    }
}
