/*
 * Reads a table laid out in a ByteBuffer. init records the table's start and finds its vtable by
 * subtracting the signed int stored at that start. getSlot then reads short entries from the
 * vtable, or gives 0 for offsets at or past the vtable's recorded size.
 */
package app.table;

import androidx.activity.l_2;

import java.nio.ByteBuffer;

public class BufferTable {
    public ByteBuffer buffer;
    public int tablePos;
    public int vtablePos;
    public int vtableSize;
    public BufferTable() {
        if (l_2.h == null) {
            l_2.h = new l_2();
        }
    }

    // Reads the vtable entry at the given offset, or 0 when it lies past the vtable.
    public int getSlot(int i) {
        if (i < this.vtableSize) {
            return this.buffer.getShort(this.vtablePos + i);
        }
        return 0;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        int size;
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.tablePos = i;
            // Example: a table at 100 whose first int is 12 has its vtable at 88, and the short at
            // 88 becomes vtableSize, so getSlot(4) reads the short at 92.
            int vtable = i - byteBuffer.getInt(i);
            this.vtablePos = vtable;
            size = this.buffer.getShort(vtable);
        } else {
            // A null buffer zeroes every position, so getSlot then returns 0 for any i of 0 or
            // more.
            this.tablePos = 0;
            size = 0;
            this.vtablePos = 0;
        }
        this.vtableSize = size;
    }
}
