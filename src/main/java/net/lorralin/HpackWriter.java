/*
 * Encodes HPACK primitives into an Okio buffer and keeps a dynamic table with the reader's layout:
 * filled from the array's end, with a fixed 4096-byte budget. writeInt emits prefix-coded integers
 * and writeByteString writes a raw literal after its length. insertIntoTable adds an entry,
 * evicting the oldest ones or clearing the table when needed.
 */
package net.lorralin;

import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;

public final class HpackWriter {

    public Header[] table = new Header[8];

    public int nextIndex = 7;

    public int headerCount = 0;

    public int tableByteCount = 0;

    public final Buffer out;

    public HpackWriter(Buffer buffer) {
        this.out = buffer;
    }

    public final void insertIntoTable(Header header) {
        int size = header.hpackSize;
        // Entries over the fixed 4096-byte budget clear the table instead of being stored.
        if (size > 4096) {
            Arrays.fill(this.table, (Object) null);
            this.nextIndex = this.table.length - 1;
            this.headerCount = 0;
            this.tableByteCount = 0;
            return;
        }
        int bytesToRecover = (this.tableByteCount + size) - 4096;
        if (bytesToRecover > 0) {
            int index = this.table.length - 1;
            int evicted = 0;
            // The oldest entries sit at the highest indices, so eviction walks downward from the
            // last slot until enough bytes are freed.
            while (index >= this.nextIndex && bytesToRecover > 0) {
                bytesToRecover -= this.table[index].hpackSize;
                this.tableByteCount -= this.table[index].hpackSize;
                this.headerCount--;
                evicted++;
                index--;
            }
            Header[] headerArr = this.table;
            int from = this.nextIndex + 1;
            // Survivors move up by the number evicted, so the table stays packed against the
            // array's end.
            System.arraycopy(headerArr, from, headerArr, from + evicted, this.headerCount);
            this.nextIndex += evicted;
        }
        int newCount = this.headerCount + 1;
        Header[] headerArr2 = this.table;
        // Doubling copies the old array into the upper half; nextIndex, still taken from the old
        // length, becomes the top of the free lower half.
        if (newCount > headerArr2.length) {
            Header[] doubled = new Header[headerArr2.length * 2];
            System.arraycopy(headerArr2, 0, doubled, headerArr2.length, headerArr2.length);
            this.nextIndex = this.table.length - 1;
            this.table = doubled;
        }
        int slot = this.nextIndex;
        this.nextIndex = slot - 1;
        this.table[slot] = header;
        this.headerCount++;
        this.tableByteCount += size;
    }

    public final void writeByteString(ByteString byteString) {
        // The length uses mask 127 with the high bit clear, marking the string as not
        // Huffman-coded.
        writeInt(byteString.size(), 127, 0);
        this.out.write(byteString);
    }

    /**
     * bits supplies flag bits above the prefix and is OR-ed into the first byte only. Example:
     * value 300, mask 31, bits 0 writes 31, then 269 as 141 (13 | 128), then 2.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        Buffer buffer = this.out;
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            buffer.writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        buffer.writeByte(remaining);
    }
}
