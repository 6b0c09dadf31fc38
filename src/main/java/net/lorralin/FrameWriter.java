/*
 * Contract for serializing outgoing HTTP/2 connection-level and stream-level frames, with closing
 * inherited from Closeable. Settings and their acknowledgement are passed as Debouncer objects.
 */
package net.lorralin;

import app.util.Debouncer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

import okio.Buffer;

public interface FrameWriter extends Closeable {
    void synReply(
            int streamId,
            ArrayList headerBlock,
            boolean outFinished)
            throws IOException;

    void connectionPreface() throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void flush() throws IOException;

    void data(boolean outFinished, int streamId, Buffer source, int byteCount)
            throws IOException;

    void ackSettings(Debouncer debouncer) throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    int maxDataLength();

    void settings(Debouncer settings) throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
