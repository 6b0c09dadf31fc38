package app.permissions;

import ui.SuccessCallback;

/**
 * Kind 7: the settings variant of the notification-permission dialog; its button opens the app's
 * system settings, where the permission can be granted.
 */
public final class EffectOptions implements AdCompletionListener {
    public final Object callback;
    public final int kind;

    public EffectOptions(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void requestNotificationPermission() {
        ((SuccessCallback) callback).activity.openAppSettings();
    }
}
