/*
 * Handles clicks on the update dialog's buttons, chosen by mode. Mode 0 opens the app's store page
 * with a view intent, and any other value only closes the dialog. Both paths log the same event
 * name through the shared MultiAdapter and then dismiss the dialog, allowing state loss.
 */
package app.update;

import app.locale.LanguageManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.analytics.MultiAdapter;

public final class UpdateDialogClickListener implements View.OnClickListener {

    public final UpdateDialog dialog;
    public final int mode;


    public UpdateDialogClickListener(UpdateDialog dialog, int mode) {

        this.mode = mode;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:
                // Opens the store page, or shows a message when nothing can open it.
                MultiAdapter.getInstance().logToYandex("DECLINE_UPDATE_VERSION");
                try {
                    dialog.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=photo.frames.collage.editor")));
                } catch (ActivityNotFoundException e) {
                    // When no installed app can handle the view intent, a short localized toast
                    // replaces the store page, and the dialog is still dismissed below.
                    Toast.makeText(dialog.getContext(),
                            LanguageManager.getLocalizedString(dialog.getContext(), "update_fallback_message"),
                            Toast.LENGTH_SHORT).show();
                }
                dialog.dismissAllowingStateLoss();
                break;

            default:
                MultiAdapter.getInstance().logToYandex("DECLINE_UPDATE_VERSION");
                dialog.dismissAllowingStateLoss();

        }

    }

}
