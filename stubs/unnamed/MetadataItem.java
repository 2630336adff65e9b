// Stands in for androidx.emoji2's MetadataItem, a flatbuffer table: e is its position in the buffer h.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public Object h;
    public int e;
    private int vtableStart;
    private int vtableSize;

    public MetadataItem(ByteBuffer buffer, int position) {
        h = buffer;
        e = position;
        vtableStart = position - buffer.getInt(position);
        vtableSize = buffer.getShort(vtableStart);
    }

    /** The field's offset from e, read from the vtable; 0 when the field is absent. */
    public int a(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) h).getShort(vtableStart + vtableOffset) : 0;
    }
}
