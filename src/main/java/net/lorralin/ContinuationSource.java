/*
 * Okio source that presents an HTTP/2 header block split across a frame and its CONTINUATION
 * frames as one continuous byte stream. It returns payload bytes while the current frame has some
 * left. Once a frame is used up it skips that frame's padding and, unless END_HEADERS was set,
 * reads the next 9-byte frame header, which must be a CONTINUATION frame on the same stream. The
 * public fields carry the current frame's state between reads.
 */
package net.lorralin;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {

    public final BufferedSource source;

    public int length;

    public byte flags;

    /**
     * Payload bytes of the current frame not yet returned.
     */
    public int left;

    public int streamId;

    /**
     * Padding trailing the current frame, skipped once its payload is consumed.
     */
    public short padding;

    public ContinuationSource(RealBufferedSource realBufferedSource) {
        this.source = realBufferedSource;
    }

    @Override
    public final void close() {}

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        // Loops so that a frame with an empty payload moves straight on to the next header.
        while (true) {
            int remaining = this.left;
            BufferedSource bufferedSource = this.source;
            if (remaining != 0) {
                // Reads are capped at the frame's remainder, so the next frame header is never
                // returned as payload; e.g. left 10 with byteCount 8192 reads at most 10.
                long read = bufferedSource.read(buffer, Math.min(byteCount, remaining));
                if (read == -1) {
                    return -1L;
                }
                this.left -= (int) read;
                return read;
            }
            bufferedSource.skip(this.padding);
            this.padding = (short) 0;
            // END_HEADERS flag: no more continuation frames follow.
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // Frame header layout: 24-bit length, type byte, flags byte, then a 31-bit stream id
            // with the reserved high bit masked off.
            int readMedium = Http2.readMedium(bufferedSource);
            this.left = readMedium;
            this.length = readMedium;
            byte type = (byte) (bufferedSource.readByte() & 255);
            this.flags = (byte) (bufferedSource.readByte() & 255);
            Logger logger = Http2.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLog.frameLog(true, this.streamId, this.length, type, this.flags));
            }
            int readInt = bufferedSource.readInt() & Integer.MAX_VALUE;
            this.streamId = readInt;
            // Only type 9 on the same stream is accepted; anything else raises IOException inside
            // ioException, so the following throw is never reached.
            if (type == 9) {
                if (readInt != previousStreamId) {
                    Http2.ioException("TYPE_CONTINUATION streamId changed");
                    throw null;
                }
            } else {
                Http2.ioException("%s != TYPE_CONTINUATION", type);
                throw null;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
