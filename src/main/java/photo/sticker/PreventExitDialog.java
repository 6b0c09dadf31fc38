/*
 * Builds and shows a centred dialog with no title bar, holding a localized title, a subtitle and
 * two buttons, one to stay and one to exit. Each show call inflates a fresh layout into a new
 * Dialog and overwrites the stored dialog and view fields, so they refer only to the most recent
 * dialog. Only the exit button's click handler is given the caller's DialogCallback.
 */
package photo.sticker;

import app.collage.listeners.ClickDispatcher;
import app.locale.LanguageManager;
import app.collage.ui.ClickRouter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import photo.frames.collage.editor.ResourceIds;

public final class PreventExitDialog {
    public final Activity activity;
    public Dialog dialog;
    public Button stayButton;
    public Button exitButton;
    public TextView titleView;
    public TextView subtitleView;

    public PreventExitDialog(Activity activity){
        this.activity = activity;
    }

    public final void show(DialogCallback callback){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside the dialog or pressing back both dismiss it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final View dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(ResourceIds.layout.prevent_exit_dialog, null, false);
        final Window window = dialog.getWindow();
        stayButton = dialogView.findViewById(ResourceIds.id.prevent_stay_button);
        exitButton = dialogView.findViewById(ResourceIds.id.prevent_exit_button);
        titleView = dialogView.findViewById(ResourceIds.id.dialog_title);
        subtitleView = dialogView.findViewById(ResourceIds.id.dialog_subtitle);

        // Button and label texts come from LanguageManager by key, using the dialog's context,
        // rather than from the layout.
        stayButton.setText(LanguageManager.getLocalizedString(dialog.getContext(), "cancel_edit_title"));
        exitButton.setText(LanguageManager.getLocalizedString(dialog.getContext(), "discard_edit_title"));
        titleView.setText(LanguageManager.getLocalizedString(dialog.getContext(), "prevent_dialog_title"));
        subtitleView.setText(LanguageManager.getLocalizedString(dialog.getContext(), "prevent_dialog_subtitle"));

        dialog.setContentView(dialogView);
        // The window spans the full width and wraps its content's height, and the transparent
        // window background leaves only the inflated layout visible.
        window.setLayout(-1, -2);
        window.setBackgroundDrawableResource(ResourceIds.color.colorTransparent);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        stayButton.setOnClickListener(new ClickDispatcher(this, 2));
        exitButton.setOnClickListener(new ClickRouter(2, this, callback));
    }

}
