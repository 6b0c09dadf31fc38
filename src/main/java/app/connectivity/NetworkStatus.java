package app.connectivity;

import android.content.Context;

/**
 * The process-wide connectivity flag, and the holder of the receiver that keeps it current.
 */
public final class NetworkStatus {
    /**
     * True while the device has a connected network; set at injection and by the receiver.
     */
    public static boolean connected;

    public Context context;
    public Object receiver;
    public Object intentFilter;
}
