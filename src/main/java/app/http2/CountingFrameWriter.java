/*
 * Wraps a frame writer and forwards every call to it unchanged, raising the shared
 * controlFrameCount on the QueuedSink for reset-stream, settings, settings-ack and
 * acknowledging-ping frames. Data, synReply, window updates, goaway, preface, flush and close pass
 * straight through without being counted.
 */
package app.http2;

import java.io.IOException;
import java.util.ArrayList;

import app.common.Debouncer;
import app.io.Buffer;
import net.lorralin.DefaultFrameWriter;
import net.lorralin.ErrorCode;
import net.lorralin.FrameWriter;

// Counts control frames on the connection before passing them to the delegate.
public final class CountingFrameWriter implements FrameWriter
{
    public final QueuedSink connection;
    public final FrameWriter delegate;

    /**
     * The delegate has to be a DefaultFrameWriter, but it is stored and used only through the
     * FrameWriter interface.
     */
    public CountingFrameWriter(final QueuedSink connection, final DefaultFrameWriter delegate) {
        this.connection = connection;
        this.delegate = delegate;
    }

    @Override
    public final void synReply(final int streamId, final ArrayList headers, final boolean finished) throws IOException {
        this.delegate.synReply(streamId, headers, finished);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void rstStream(final int streamId, final ErrorCode errorCode) throws IOException {
        // The count rises before the delegate call, so a reset whose write then throws IOException
        // is still counted.
        ++this.connection.controlFrameCount;
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void data(final boolean finished, final int streamId, final Buffer source, final int byteCount) throws IOException {
        this.delegate.data(finished, streamId, source, byteCount);
    }

    @Override
    public final void settings(final Debouncer debouncer) throws IOException {
        // An outgoing settings frame counts, as does ackSettings below.
        ++this.connection.controlFrameCount;
        this.delegate.settings(debouncer);
    }

    @Override
    public final void goAway(final ErrorCode errorCode, final byte[] debugData) throws IOException {
        this.delegate.goAway(errorCode, debugData);
    }

    @Override
    public final int maxDataLength() {
        // Reports the delegate's own limit, so callers that split data into frames size them by
        // the delegate's maximum.
        return this.delegate.maxDataLength();
    }

    @Override
    public final void ackSettings(final Debouncer debouncer) throws IOException {
        ++this.connection.controlFrameCount;
        this.delegate.ackSettings(debouncer);
    }

    @Override
    public final void ping(final boolean ack, final int payload1, final int payload2) throws IOException {
        // Only pings with ack set are counted; a ping sent with ack false is written without
        // touching the counter.
        if (ack) {
            ++this.connection.controlFrameCount;
        }
        this.delegate.ping(ack, payload1, payload2);
    }

    @Override
    public final void windowUpdate(final int streamId, final long increment) throws IOException {
        this.delegate.windowUpdate(streamId, increment);
    }
}
