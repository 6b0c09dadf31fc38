package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.ConnectionHelper;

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
    /** A ConnectionHelper: the ConnectivityManager the flag is read from. */
    public Object helper;

    /** Reads the flag again from the status's ConnectivityManager. */
    public static void refresh(NetworkStatus status) {
        read((ConnectivityManager) ((ConnectionHelper) status.helper).manager);
    }

    /**
     * Reads the connection anew through the source's context and keeps it in connected; true when
     * connected. A source not yet given a context (before the activity's first resume) answers
     * with the flag as it stands.
     */
    public static boolean check(NetworkStatus source) {
        if (source.context != null) {
            read((ConnectivityManager) source.context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
        return connected;
    }

    private static void read(ConnectivityManager manager) {
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        connected = info != null && info.isConnected();
    }
}
