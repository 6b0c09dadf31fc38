/*
 * Decodes HPACK header-block primitives from an HTTP/2 source: prefix-coded integers, literal or
 * Huffman-coded strings, and indexed names resolved first against the static table, then against a
 * dynamic table. The dynamic table is an array filled from the end toward the front, so the newest
 * entry sits at nextIndex + 1 and the oldest at the last slot. headerCount and tableByteCount
 * track its contents against maxTableByteCount. insertIntoTable records each header both in
 * headers and in the table, evicting the oldest entries to stay within the byte limit.
 */
package net.lorralin;

import net.transport.HuffmanNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.ByteString;
import okio.RealBufferedSource;

public final class HpackReader {

    public final RealBufferedSource source;

    /**
     * Every header passed to insertIntoTable, in arrival order, including ones too large for the
     * table.
     */
    public final ArrayList headers = new ArrayList();

    /**
     * Dynamic table storage; it only grows, by doubling.
     */
    public Header[] table = new Header[8];

    // Index of the slot before the newest entry; the table fills from the end.
    public int nextIndex = 7;

    public int headerCount = 0;

    public int tableByteCount = 0;

    public int tableSizeSetting = 4096;

    /**
     * Byte budget for the dynamic table; an entry larger than this clears the table.
     */
    public int maxTableByteCount = 4096;

    public HpackReader(ContinuationSource continuationSource) {
        // The continuation stream is wrapped in a buffered source, so a header block spanning
        // several frames reads as one.
        this.source = com.google.android.play.core.appupdate.b_2.m(continuationSource);
    }

    /** Drops the oldest entries until the given number of bytes is freed; returns how many were dropped. */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int evicted = 0;
        if (bytesToRecover > 0) {
            // Scans from the last slot, the oldest entry, toward nextIndex, stopping once enough
            // bytes are freed or the table is empty.
            int index = this.table.length;
            int next;
            while (true) {
                index--;
                next = this.nextIndex;
                if (index < next || bytesToRecover <= 0) {
                    break;
                }
                Header header = this.table[index];
                bytesToRecover -= header.hpackSize;
                this.tableByteCount -= header.hpackSize;
                this.headerCount--;
                evicted++;
            }
            Header[] headerArr = this.table;
            int from = next + 1;
            // Survivors shift toward the end by the number evicted. E.g. 8 slots with entries in
            // 4..7: evicting 2 copies 4..5 to 6..7, and nextIndex goes from 3 to 5.
            System.arraycopy(headerArr, from, headerArr, from + evicted, this.headerCount);
            this.nextIndex += evicted;
        }
        return evicted;
    }

    /**
     * Indices are zero-based: those inside the static table's length resolve there, and higher
     * ones count into the dynamic table from its newest entry.
     */
    public final ByteString getName(int index) throws IOException {
        if (index >= 0) {
            Header[] headerArr = StaticTable.HEADERS;
            if (index <= headerArr.length - 1) {
                return headerArr[index].name;
            }
        }
        // If HEADERS held 61 entries, index 61 with nextIndex 5 gives 61-61+1+5 = 6, the newest
        // dynamic entry.
        int tableIndex = (index - StaticTable.HEADERS.length) + 1 + this.nextIndex;
        if (tableIndex >= 0) {
            Header[] headerArr2 = this.table;
            if (tableIndex < headerArr2.length) {
                return headerArr2[tableIndex].name;
            }
        }
        // The message reports the index one-based.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insertIntoTable(Header header) {
        this.headers.add(header);
        int size = header.hpackSize;
        int max = this.maxTableByteCount;
        // An entry bigger than the whole budget empties the table instead of being stored.
        if (size > max) {
            Arrays.fill(this.table, (Object) null);
            this.nextIndex = this.table.length - 1;
            this.headerCount = 0;
            this.tableByteCount = 0;
            return;
        }
        // A zero or negative excess evicts nothing. E.g. 4000 bytes used, a 200-byte entry and a
        // budget of 4096 ask for 104 bytes, which may take several entries and free more than
        // that.
        evictToRecoverBytes((this.tableByteCount + size) - max);
        int newCount = this.headerCount + 1;
        Header[] headerArr = this.table;
        // When every slot is used, the array doubles and old entries move to its upper half;
        // nextIndex, taken from the old length, becomes the top of the free lower half.
        if (newCount > headerArr.length) {
            Header[] doubled = new Header[headerArr.length * 2];
            System.arraycopy(headerArr, 0, doubled, headerArr.length, headerArr.length);
            this.nextIndex = this.table.length - 1;
            this.table = doubled;
        }
        int slot = this.nextIndex;
        this.nextIndex = slot - 1;
        // Writes at nextIndex and then steps down, so the newest entry ends up at nextIndex + 1.
        this.table[slot] = header;
        this.headerCount++;
        this.tableByteCount += size;
    }

    /**
     * Reads a string literal: the first byte's top bit marks Huffman coding, and its low 7 bits
     * start the prefix-coded length.
     */
    public final ByteString readByteString() throws IOException {
        RealBufferedSource realBufferedSource = this.source;
        int readByte = realBufferedSource.readByte() & 255;
        int accumulator = 0;
        boolean huffmanEncoded = (readByte & 128) == 128;
        long length = readInt(readByte, 127);
        if (!huffmanEncoded) {
            return realBufferedSource.readByteString(length);
        }
        Huffman huffman = Huffman.INSTANCE;
        // require makes sure the whole literal is buffered before bytes are taken from the buffer
        // directly.
        realBufferedSource.require(length);
        byte[] bytes = realBufferedSource.bufferField.readByteArray(length);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        HuffmanNode root = huffman.root;
        HuffmanNode node = root;
        int bits = 0;
        // Walk the Huffman tree one byte at a time, emitting a symbol at each leaf.
        for (byte b : bytes) {
            // The new byte is appended to the pending bits; bits counts how many low bits of
            // current are still undecoded.
            int current = (accumulator << 8) | (b & 255);
            bits += 8;
            while (bits >= 8) {
                // Each lookup consumes 8 bits at a non-leaf; a leaf gives back the bits its code
                // did not use, e.g. a 5-bit code leaves 3 of the 8 for the next lookup.
                node = ((HuffmanNode[]) node.children)[(current >>> (bits - 8)) & 255];
                if (((HuffmanNode[]) node.children) == null) {
                    byteArrayOutputStream.write(node.symbol);
                    bits -= node.bitLength;
                    node = root;
                } else {
                    bits -= 8;
                }
            }
            accumulator = current;
        }
        // Fewer than 8 leftover bits are left-aligned into one more lookup. Decoding stops at the
        // first result that is not a leaf fitting the remaining bits, so trailing padding is
        // dropped.
        while (bits > 0) {
            HuffmanNode leaf = ((HuffmanNode[]) node.children)[(accumulator << (8 - bits)) & 255];
            if (((HuffmanNode[]) leaf.children) == null && leaf.bitLength <= bits) {
                byteArrayOutputStream.write(leaf.symbol);
                bits -= leaf.bitLength;
                node = root;
            } else {
                return ByteString.of(byteArrayOutputStream.toByteArray());
            }
        }
        return ByteString.of(byteArrayOutputStream.toByteArray());
    }

    /**
     * Decodes an HPACK prefix integer: a value below the mask fits in the first byte; otherwise
     * 7-bit groups follow, least significant first, each with a continuation bit. Example with
     * mask 127: bytes 127, 130, 1 give 127 + 2 + (1 << 7) = 257.
     */
    public final int readInt(int firstByte, int prefixMask) throws IOException {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            int readByte = this.source.readByte() & 255;
            if ((readByte & 128) == 0) {
                return ((readByte & 127) << shift) + prefixMask;
            }
            prefixMask += (readByte & 127) << shift;
            shift += 7;
        }
    }
}
