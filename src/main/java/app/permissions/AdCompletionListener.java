package app.permissions;

/**
 * Hears that the user agreed, in the app's own permission dialog, to be asked for the permission.
 */
public interface AdCompletionListener {
    void requestNotificationPermission();
}
