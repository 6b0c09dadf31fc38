/*
 * Shows the after-save share screen: it wires the back, home and share-social controls, sets
 * localized labels, requests a native banner ad, and turns a chosen share target into an Android
 * send intent. The content comes from the static shareData field, and the ad service comes from
 * the static SaveDialogFragment.adsService; both are read here, not passed in. onCreate builds the
 * view binding first, because every later step touches its views, and onDestroy tears down the
 * banner through the same service.
 */
package com.ixvetec.collageeditor.screens.share;

import app.ads.RemoteConfig;

import debounce.Debouncer;

import app.network.EmojiInitializer;

import app.analytics.MultiAdapter;

import app.prefs.AppPreferences;

import app.locale.LanguageManager;

import app.content.ShareContent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.NativeAdType;

import app.savedialog.SaveDialogFragment;

import app.registry.ManifestRegistry;

import app.share.ItemSelectListener;
import app.share.ShareClickListener;
import app.share.ShareDialogFragment;
import app.share.ShareRunnable;

import photo.frames.collage.editor.databinding.ShareFragmentBinding;

import app.model.ShareTarget;

public class ShareActivity extends AppCompatActivity implements ItemSelectListener {

    /**
     * Read in onCreate only for logging, and in onItemSelected to build the intent. If the value
     * or its data is null, a selection sends nothing.
     */
    public static ShareContent shareData;

    public static StickerActivity stickerScreen;
    public static RemoteConfig shareTracker;
    public ShareFragmentBinding binding;
    public ShareDialogFragment sharePresenter;
    public boolean isTestMode = false;
    public AppPreferences preferences;

    /**
     * Opens the app's store listing with a view intent. Any failure to start it, such as no app
     * handling the link, is logged instead of thrown.
     */
    public void openPlayStoreRating() {
        try {
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=photo.frames.collage.editor"));
            startActivity(rateIntent);
        } catch (Exception ex) {
            MultiAdapter.getInstance().logToYandex("RateDialog", ex.getMessage(), "");
        }
    }

    @Override
    public void onItemSelected(ShareTarget shareTarget ) {

        // The send counter goes up on every selection, even when there turns out to be nothing to
        // share.
        preferences.putInt("SEND_FRAMES_KEY", preferences.getInt("SEND_FRAMES_KEY") + 1);

        if (shareData != null && shareData.data != null) {

            Object data = shareData.data;

            String chosenPackage = shareTarget.packageName;

            // A String is sent as plain text in both the subject and the body. Inside this branch
            // the local shareData hides the static field.
            if (data instanceof String) {
                String shareData = ( String) data;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareData);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareData);

                // The id other.id clears the package so the chooser offers every matching app. Any
                // other id limits the intent to that package.
                String actualPackage = chosenPackage.equals("other.id") ? null : chosenPackage;
                shareIntent.setPackage(actualPackage);

                // A failed launch is caught and dropped, and the user stays on this screen.
                try {
                    startActivity(Intent.createChooser(shareIntent, ""));
                } catch (Exception e) {
                }
            }
            else if (data instanceof Uri) {
                // A Uri is sent as an image stream with a wildcard image type. Data of any other
                // type sends nothing.
                Uri shareData = (Uri) data;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareData);

                // Set package for targeted sharing
                String actualPackage = chosenPackage.equals("other.id") ? null : chosenPackage;
                shareIntent.setPackage(actualPackage);

                try {
                    startActivity(Intent.createChooser(shareIntent, ""));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShareFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The test flag depends only on whether the registry's current screen matches that value
        // when this activity is created.
        if (ManifestRegistry.currentScreen.equals("w5.r")) isTestMode = true;

        ManifestRegistry.registerActivity("com.ixvetec.collageeditor.screens.share.ShareActivity");

        EmojiInitializer emojiInitializer = new EmojiInitializer(this, false);
        emojiInitializer.initialize();

        preferences = new AppPreferences(this);

        if (shareData == null) {
           MultiAdapter.getInstance().logToYandex("shareActivity_shareType_null");
        }

        if (shareData != null && shareData.data == null) {
            MultiAdapter.getInstance().logToYandex("shareActivity_shareType_data_null");
        }

        // onCreate already runs on the main thread, so runOnUiThread runs this step at once
        // instead of queueing it.
        runOnUiThread(new ShareRunnable(this,0));

        if ( binding.backIcon != null) {
             // In right-to-left languages the back arrow is mirrored by a 180 degree Y rotation.
             binding.backIcon.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);
        }

         binding.backIcon.setOnClickListener(new ShareClickListener(this ,0));

         binding.backTitle.setOnClickListener(new ShareClickListener(this ,1));

         binding.homeLl.setOnClickListener(new ShareClickListener(this ,2));

        binding.shareIn.setText(LanguageManager.getLocalizedString(getApplicationContext(), "share_in"));
        binding.homeTextView.setText(LanguageManager.getLocalizedString(getApplicationContext(), "home_title"));
        binding.backTitle.setText(LanguageManager.getLocalizedString(getApplicationContext(), "back_title"));

        AdsService adsService = SaveDialogFragment.adsService;
        // No ad is requested when the save dialog's service is absent.
        if (adsService != null)
            adsService.setupNativeBannerAd(NativeAdType.SHARE, this, binding.nativeBannerFrame, 0, true, false, new Debouncer(this, 0, 17) );


        Handler handler = new Handler(Looper.getMainLooper());
        // The second step is posted to the main looper and runs 150 ms later, after onCreate has
        // returned.
        handler.postDelayed(new ShareRunnable(this,1), 150);

        MultiAdapter.getInstance().logFirebaseEvent(this, "saved_photo_frame");

        binding.shareSocialImageView.setOnClickListener(new ShareClickListener(this ,3));
    }

    @Override
    public void onDestroy() {

        // The banner is destroyed through the same static service before the activity's own
        // teardown. With no service there is nothing to release.
        AdsService adsService = SaveDialogFragment.adsService;
        if (adsService != null) {
            adsService.destroyNativeBanner();
        }

        super.onDestroy();
    }
}
