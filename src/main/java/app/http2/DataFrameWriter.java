/*
 * Runs one scheduled write for a QueuedSink by moving bytes out of the connection's shared buffer
 * under its lock, then writing them to the underlying sink outside the lock. Kind 0 clears
 * writeScheduled; any other kind drains the whole buffer, clears flushScheduled and flushes.
 */
package app.http2;

import app.io.Buffer;
import app.trace.TraceScope;
import app.trace.Tracer;
import app.transport.TransportRunnable;

public final class DataFrameWriter extends TransportRunnable
{
    // 0 writes the buffered data; any other kind writes everything and flushes.
    public final int kind;
    public final QueuedSink connection;

    public DataFrameWriter(final QueuedSink connection, final int kind) {
        super((Object)connection, 1);
        this.kind = kind;
        this.connection = connection;
        Tracer.link();
    }

    private final void writeData() {
        final Buffer chunk = new Buffer();
        Tracer.startTask();
        final TraceScope task;
        try {
            task = Tracer.task;
            // getClass() throws NullPointerException when Tracer has no task, so the write never
            // runs without an active trace task.
            task.getClass();
            final QueuedSink connection;
            final int queued;
            synchronized (this.connection.lock) {
                final Buffer pending = this.connection.buffer;
                // Only writableByteCount() bytes leave the buffer here, so some bytes can remain
                // for a later write, while the flush path moves the full size.
                chunk.write(pending, pending.writableByteCount());
                connection = this.connection;
                connection.writeScheduled = false;
                // pendingControlFrames is read in the same locked block that takes the bytes, so
                // the snapshot is taken together with this chunk.
                queued = connection.pendingControlFrames;
            }
            connection.sink.write(chunk, chunk.size);
            synchronized (this.connection.lock) {
                // Subtracting the snapshot instead of zeroing keeps frames queued during the
                // write: with 3 taken and 2 more added meanwhile, 5 - 3 leaves 2 pending.
                this.connection.pendingControlFrames -= queued;
            }
        }
        catch (Throwable t) {
            try {
                Tracer.task.getClass();
            }
            catch (Throwable suppressed) {
                // A second failure from the trace check is attached as suppressed, so the original
                // throwable is the one that propagates.
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        task.getClass();
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                this.writeData();
                return;
            default: {
                final Buffer chunk = new Buffer();
                Tracer.startTask();
                final TraceScope task;
                try {
                    task = Tracer.task;
                    task.getClass();
                    final QueuedSink connection;
                    synchronized (this.connection.lock) {
                        final Buffer pending = this.connection.buffer;
                        chunk.write(pending, pending.size);
                        connection = this.connection;
                        connection.flushScheduled = false;
                    }
                    connection.sink.write(chunk, chunk.size);
                    // The flush follows the write so the drained bytes reach the underlying sink
                    // before it is flushed.
                    this.connection.sink.flush();
                }
                catch (Throwable t) {
                    try {
                        Tracer.task.getClass();
                    }
                    catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                task.getClass();
                return;
            }
        }
    }
}
