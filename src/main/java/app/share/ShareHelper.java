/*
 * Builds the list of share targets for a ShareContent and carries out the chosen one. buildTargets
 * fills a list, drops targets whose app is not installed when there is content, and pushes the
 * result to the ShareView held in the inherited view field. shareText hands a text intent to
 * view.shareIntent, while openApp starts another app or its store page straight from the context.
 * The view must be a ShareView and must be set before buildTargets or shareText is called.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.collage.state.Presenter;
import app.content.ShareContent;
import app.locale.LanguageManager;
import app.model.ShareTarget;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

public final class ShareHelper extends Presenter {

    public final Context context;

    public final TargetSource targetSource;

    public ShareHelper(final TargetSource targetSource, final Context context) {
        this.targetSource = targetSource;
        this.context = context;
    }

    public final void buildTargets(ShareContent content) {
        ArrayList<ShareTarget> finalTargets = new ArrayList<ShareTarget>();
        ArrayList<ShareTarget> targets;
        // A null context gives an empty list, and the view then receives an empty result.
        if (this.context == null) {
            targets = new ArrayList<>();
        } else if (content == null) {
            // Nothing to share: list the other apps
            targets = new ArrayList<>();
            // Kind 2 marks entries that the dialog and the sheet send to openApp rather than to
            // shareText.
            targets.add(new ShareTarget(R.drawable.ic_love_frames_icon, 2, LanguageManager.getLocalizedString(this.context, "love_frames_app_title"),
                    "com.collagemaker.photo.frames"));
            targets.add(new ShareTarget(R.drawable.ic_photo_cake_icon, 2, LanguageManager.getLocalizedString(this.context, "photo_cake_app_title"),
                    "com.photo.frames.collagemaker"));
            targets.add(new ShareTarget(R.drawable.ic_wallpaper_icon, 2, LanguageManager.getLocalizedString(this.context, "wallpapers_app_title"),
                    "hd.uhd.awesomepictures.wallpapers.backgrounds"));
            targets.add(new ShareTarget(R.drawable.ic_collage_maker_icon, 2, LanguageManager.getLocalizedString(this.context, "collage_app_title"),
                    "com.collagemaker.photocollage.photoeditor"));
            targets.add(new ShareTarget(R.drawable.ic_book_frames_icon, 2, LanguageManager.getLocalizedString(this.context, "book_frames_app_title"),
                    "photo.frame.collage.maker"));
        } else {
            targets = new ArrayList<>();
            // Kind 1 entries are shared through shareText; each package name becomes the intent's
            // target package, and the last entry, other.id, stands for no package at all.
            targets.add(new ShareTarget(R.drawable.ic_share_whatsapp, 1, LanguageManager.getLocalizedString(this.context, "share_whatsapp"), "com.whatsapp"));
            targets.add(new ShareTarget(R.drawable.ic_share_viber, 1, LanguageManager.getLocalizedString(this.context, "share_viber"), "com.viber.voip"));
            targets.add(new ShareTarget(R.drawable.ic_messenger, 1, LanguageManager.getLocalizedString(this.context, LanguageManager.getLocalizedString(this.context, "messenger_title")),
                    "com.facebook.orca"));
            targets.add(new ShareTarget(R.drawable.ic_instagram, 1, LanguageManager.getLocalizedString(this.context, LanguageManager.getLocalizedString(this.context, "instagram_title")),
                    "com.instagram.android"));
            targets.add(new ShareTarget(R.drawable.ic_share_telegram, 1, LanguageManager.getLocalizedString(this.context, "share_telegram"),
                    "org.telegram.messenger"));
            targets.add(new ShareTarget(R.drawable.ic_facebook, 1, LanguageManager.getLocalizedString(this.context, "share_facebook"), "com.facebook.katana"));
            targets.add(new ShareTarget(R.drawable.ic_share_vk, 1, LanguageManager.getLocalizedString(this.context, "share_vk"), "com.vkontakte.android"));
            targets.add(new ShareTarget(R.drawable.ic_share_ok, 1, LanguageManager.getLocalizedString(this.context, "share_ok"), "ru.ok.android"));
            targets.add(new ShareTarget(R.drawable.ic_share_skype, 1, LanguageManager.getLocalizedString(this.context, "share_skype"), "com.skype.raider"));
            targets.add(new ShareTarget(R.drawable.ic_share_other, 1, LanguageManager.getLocalizedString(this.context, "share_other"), "other.id"));
        }

        // When there is content to share, keep only targets whose app is installed
        for (int i = 0; i <= targets.size() - 1; i++) {
            // Entries whose package is wallpaper_id are always kept; otherwise, when content is
            // present, isUniversalShareInstalled decides. Without content every entry passes, so
            // all five other-app entries reach the view in their order.
            if (targets.get(i).packageName.equals("wallpaper_id")) {

            } else if (content != null && !this.isUniversalShareInstalled(targets.get(i).packageName)) {
                continue;
            }
            finalTargets.add(targets.get(i));
        }

        ((ShareView) this.view).showItems(finalTargets);
    }

    /**
     * Checks installation by asking PackageManager for the package info, which throws when the
     * package is unknown; the exception becomes false. A null context or package also gives false.
     */
    private boolean isUniversalShareInstalled(String appPackage) {
        if (this.context == null) {
            return false;
        }

        if (appPackage == null) {
            return false;
        }

        // "other.id" stands for the system chooser
        if (appPackage.equals("other.id")) {
            return true;
        }

        PackageManager packageManager = this.context.getPackageManager();
        try {
            packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Only String data is sent; other data types, such as a Uri, make the call do nothing. The
     * same text goes into both the subject and the text extras.
     */
    public final void shareText(final ShareTarget shareTarget, final ShareContent content) {
        if (content != null) {
            if (content.data instanceof String) {
                String text = (String) content.data;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra("android.intent.extra.SUBJECT", text);
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                // A null package leaves the choice of app to the chooser built in shareIntent,
                // while a real package narrows the intent to that app.
                sendIntent.setPackage(shareTarget.packageName.equals("other.id") ? null : shareTarget.packageName);

                ((ShareView) this.view).shareIntent(sendIntent);
            }
        }
    }

    /**
     * Opens an installed app through its launch intent, and otherwise opens the app's Play Store
     * page in whatever handles the https link.
     */
    public final void openApp(ShareTarget shareTarget) {
        if (this.context == null) {
            return;
        }

        String target = shareTarget.packageName;
        String url = "https://play.google.com/store/apps/details?id=" + target;
        PackageManager pm = this.context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(target);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, which selects the store page.
        if (launchIntent == null) {
            try {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // NEW_TASK is needed because the context may not be an Activity, and starting an
                // activity from a non-Activity context requires that flag.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(browserIntent);
            } catch (Exception ignored) {
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + target));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.context.startActivity(browserIntent);
                } catch (Exception ignored1) {
                }
            }
        } else {
            // Launch failures are swallowed, so a tap that cannot start anything does nothing.
            try {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(launchIntent);
            } catch (Exception ignored) {
            }
        }
    }
}
