package net;

/**
 * Kind 11: the system's ConnectivityManager, which the activity's NetworkStatus reads the
 * connection from.
 */
public final class ConnectionHelper {
    public final Object manager;
    public final int kind;

    public ConnectionHelper(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
