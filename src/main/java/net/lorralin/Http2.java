/*
 * Framing helpers for the frame readers: a shared logger and the connection preface bytes, plus
 * small routines that decode frame-header fields and turn protocol violations into IOException.
 */
package net.lorralin;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import okio.BufferedSource;
import okio.ByteString;

public final class Http2 implements FrameProtocol {
    public static final Logger logger = Logger.getLogger(FrameLog.class.getName());
    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    /**
     * Always throws; formatting uses Locale.US, so messages do not vary with the device locale.
     */
    public static void ioException(String format, Object... args)
            throws IOException {
        throw new IOException(String.format(Locale.US, format, args));
    }

    /**
     * Payload length without padding; with the PADDED flag set, one byte is the pad-length byte.
     * Example: length 10, flags 8, padding 3 gives 10 - 1 - 3 = 6.
     */
    public static int lengthWithoutPadding(int length, byte flags, short padding)
            throws IOException {
        // PADDED flag: the pad-length byte is part of the payload.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return (short) (length - padding);
        }
        ioException("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
        throw null;
    }

    public static int readMedium(BufferedSource bufferedSource) throws IOException {
        // Big-endian 24-bit unsigned value; e.g. bytes 0x00 0x40 0x00 give 16384.
        return ((bufferedSource.readByte() & 255) << 16)
                | ((bufferedSource.readByte() & 255) << 8)
                | (bufferedSource.readByte() & 255);
    }
}
