package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.collage.state.BaseDialogFragment;
import app.collage.state.Presenter;
import app.locale.LanguageManager;
import app.permissions.AdCompletionListener;
import photo.frames.collage.editor.ResourceIds;

/**
 * The app's own permission prompt before the system one. Type 1 asks for notifications, type 2
 * sends the user to the app's system settings (the permission was refused before), type 4 asks for
 * them after a screen's image picker closed without a photo. The action goes to the callback,
 * which asks the system when it is an AdCompletionListener.
 */
public final class NotificationPermissionDialog extends BaseDialogFragment {
    public int type;
    public Object callback;

    public static NotificationPermissionDialog newInstance(Activity activity, int type, Object callback) {
        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
        dialog.type = type;
        dialog.callback = callback;
        // How often the notification prompt was shown; MainActivity shows it at most twice.
        if (type == 1) {
            SharedPreferences prefs = activity.getSharedPreferences("pref_notifications_permissions_popup", Context.MODE_PRIVATE);
            prefs.edit().putInt("displayed_count", prefs.getInt("displayed_count", 0) + 1).apply();
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.permissions_dialog;
    }

    @Override
    public int getThemeId() {
        return ResourceIds.style.AlertDialogTheme;
    }

    @Override
    public Presenter getController() {
        return null;
    }

    @Override
    public String getOnLoadScreenEventName() {
        return "openNotificationPermissionDialog";
    }

    @Override
    public void initViews() {
        View view = getView();
        boolean settings = type == 2;
        ((TextView) view.findViewById(ResourceIds.id.notification_dialog_title)).setText(LanguageManager.getLocalizedString(getContext(),
                settings ? "notification_popup_settings_title" : "notification_popup_title"));
        ((TextView) view.findViewById(ResourceIds.id.notification_dialog_subtitle)).setText(LanguageManager.getLocalizedString(getContext(),
                settings ? "notification_popup_settings_subtitle" : "notification_popup_subtitle"));
        TextView action = view.findViewById(ResourceIds.id.notification_dialog_action_button);
        action.setText(LanguageManager.getLocalizedString(getContext(),
                settings ? "notification_popup_settings_action" : "notification_popup_action"));
        view.findViewById(ResourceIds.id.notification_dialog_close).setOnClickListener(v -> dismissAllowingStateLoss());
        action.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (settings) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            } else if (callback instanceof AdCompletionListener) {
                ((AdCompletionListener) callback).requestNotificationPermission();
            }
        });
    }
}
