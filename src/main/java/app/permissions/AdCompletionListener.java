package app.permissions;

/**
 * Told when the notification-permission dialog's positive button is pressed.
 */
public interface AdCompletionListener {
    void requestNotificationPermission();
}
