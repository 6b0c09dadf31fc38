/*
 * Presenter actions for the settings screen, called by SettingsClickListener, which reach the
 * fragment by casting the presenter's view back to SettingsFragment. Each action first logs an
 * analytics event. The feedback action then opens an email chooser. The other action shows a
 * ShareSheet over the fragment's root view and posts a SheetRunnable that expands the bottom sheet
 * and shows its dim background, and the RateDialogCallback handed to the sheet hides them again
 * when it is dismissed.
 */
package settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.analytics.MultiAdapter;
import app.collage.state.Presenter;
import app.locale.LanguageManager;
import app.share.ShareSheet;

import app.content.ShareContent;

import photo.frames.collage.editor.databinding.SettingsFragmentBinding;

public final class SettingsActions extends Presenter {

    public final void sendFeedback() {
        MultiAdapter.getInstance().logToYandex("click_leave_feedback");

        SettingsFragment settingsFragment = (SettingsFragment) ((SettingsView) view);
        String uid = settingsFragment.preferences.getString("YANDEX_PROFILE_ID_KEY");

        try {
            Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
            String feedbackMail = "feedback@mail.example";
            // The profile id is wrapped in brackets at the end of the mail subject, so an id of
            // abc makes the subject end in [abc].
            String profileSuffix = "[" + uid + "]";

            feedbackIntent.setData(Uri.parse("mailto:" + Uri.encode(feedbackMail) +
                    "?subject=" + Uri.encode("App feedback settings: 1.6.0 " + profileSuffix)));
            // Any exception thrown while building or starting the chooser is ignored, which leaves
            // the screen unchanged.
            settingsFragment.startActivity(Intent.createChooser(feedbackIntent, "Send Email"));
        } catch (Exception e) {
            // ignore
        }
    }

    public final void openMoreAppsOrShare(boolean otherApps) {
        if (otherApps) {
            SettingsFragment settingsFragment = (SettingsFragment) ((SettingsView) view);

            settingsFragment.getClass();

            MultiAdapter.getInstance().logToYandex("open_more_apps_settings");
            FragmentActivity context = settingsFragment.getActivity();
            SettingsFragmentBinding viewBinding = settingsFragment.binding;
            // The more-apps sheet carries no share content, and its kind 3 callback takes
            // RateDialogCallback's default branch on dismiss.
            ShareSheet.newInstance(context, viewBinding.getRoot(), null).show(new RateDialogCallback(settingsFragment, 3));
            new Handler(Looper.getMainLooper()).post(new SheetRunnable(settingsFragment, 3));
        } else {
            SettingsFragment settingsFragment = (SettingsFragment) ((SettingsView) view);

            settingsFragment.getClass();
            MultiAdapter.getInstance().logToYandex("click_share_app");
            String inviteText = LanguageManager.getLocalizedString(settingsFragment.getContext(), "invite_text");
            String shareUrl = "https://play.google.com/store/apps/details?id=photo.frames.collage.editor";
            // The share text is the localized invitation immediately followed by the store link,
            // with no separator added between them.
            ShareContent content = new ShareContent(inviteText + shareUrl);
            FragmentActivity context = settingsFragment.getActivity();
            SettingsFragmentBinding viewBinding = settingsFragment.binding;
            // The kind 1 callback hides the bottom sheet through SheetRunnable kind 4 when this
            // sheet is dismissed.
            ShareSheet.newInstance(context, viewBinding.getRoot(), content).show(new RateDialogCallback(settingsFragment, 1));
            new Handler(Looper.getMainLooper()).post(new SheetRunnable(settingsFragment, 2));
        }
    }
}
