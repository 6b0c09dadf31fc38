package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.content.ShareContent;
import app.rate.RateDialogFragment;
import app.savedialog.SaveDialogFragment;
import app.share.ShareDialogFragment;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import photo.frames.collage.editor.ResourceIds;

/**
 * The share screen after a save, the share dialog, the invite, the "our apps" sheet and the rate prompt after a
 * share, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=photo.frames.collage.editor";

    @After
    public void leave() {
        AppStart.close();
        ShareActivity.shareData = null;
        ShareActivity.shareTracker = null;
        ShareActivity.stickerScreen = null;
        SaveDialogFragment.adsService = null;
        System.clearProperty("remoteconfig.settings");
    }

    /**
     * Writes a 120x80 picture to the media store, as a save does, and gives its Uri; the test's content resolver
     * keeps the written bytes for the readers of that Uri.
     */
    static Uri savePicture() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "frame.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(resolver).registerOutputStream(uri, stored);
        shadowOf(resolver).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(stored.toByteArray()));
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    static ActivityController<ShareActivity> share;

    /**
     * Opens the share screen as the sticker editor's save does: the share statics (the saved picture, the
     * remote config, the ad service of the save dialog), then the activity.
     */
    static ShareActivity openShare(FragmentActivity main, Uri picture) {
        ShareActivity.shareData = new ShareContent(picture);
        ShareActivity.shareTracker = ((MainActivity) main).remoteConfig;
        SaveDialogFragment.adsService = ((MainActivity) main).adsService;
        main.startActivity(new Intent(main, ShareActivity.class));
        share = Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // the rate prompt's check runs 150 ms after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        HomeTest.settle(() -> true);
        return share.get();
    }

    static RecyclerView dialogTargets(ShareDialogFragment dialog) {
        HomeTest.settle(() -> dialog.isResumed() && dialog.recyclerView != null);
        return dialog.recyclerView;
    }

    static ShareDialogFragment shownShareDialog(FragmentActivity activity) {
        HomeTest.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("p6.h") instanceof ShareDialogFragment);
        return (ShareDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("p6.h");
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void shareScreenShowsTheSavedPicture() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        HomeTest.home(main);
        Uri picture = savePicture();
        ShareActivity screen = openShare(main[0], picture);
        assertNotNull(screen.binding.imageView.getDrawable());
        assertEquals(120, screen.binding.imageView.getDrawable().getIntrinsicWidth());
        assertTrue(FirebaseAnalytics.getInstance(screen).events.stream().anyMatch(e -> e.name.equals("saved_photo_frame")));
        // the native SHARE ad (stand-in placeholder) shows in its frame
        HomeTest.settle(() -> screen.binding.nativeBannerFrame.getVisibility() == View.VISIBLE);
        screen.binding.backIcon.performClick();
        assertTrue("back returns to the editor", screen.isFinishing());

        // the editor that saved the picture stays under the share screen; home closes both
        Intent edit = new Intent(main[0], StickerActivity.class).putExtra("image_uri_uey", picture);
        StickerActivity editor = Robolectric.buildActivity(StickerActivity.class, edit).setup().get();
        ShareActivity.stickerScreen = editor;
        ShareActivity again = openShare(main[0], picture);
        again.binding.homeLl.performClick();
        assertTrue("home leaves the share screen for the home screen", again.isFinishing());
        assertTrue(editor.isFinishing());
        assertNull(ShareActivity.shareData);
        assertTrue(AppStart.homeShown(main[0]));
    }

    @Test
    public void shareTargetSendsThePicture() throws Exception {
        FragmentActivity[] main = new FragmentActivity[1];
        HomeTest.home(main);
        install("com.whatsapp");
        Uri picture = savePicture();
        ShareActivity screen = openShare(main[0], picture);
        screen.binding.shareSocialImageView.performClick();
        RecyclerView targets = dialogTargets(shownShareDialog(screen));
        // the installed targets of the code's list, and "other"; five columns
        assertEquals(2, targets.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) targets.getLayoutManager()).getSpanCount());
        SettingsTest.tapRow(targets, 0);
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(1, screen.preferences.getInt("SEND_FRAMES_KEY"));
        HomeTest.settle(() -> screen.getSupportFragmentManager().findFragmentByTag("p6.h") == null);

        // "other" goes to the system's chooser with every app
        screen.binding.shareSocialImageView.performClick();
        SettingsTest.tapRow(dialogTargets(shownShareDialog(screen)), 1);
        send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getPackage());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(2, screen.preferences.getInt("SEND_FRAMES_KEY"));

        // a tap outside the targets closes the dialog
        screen.binding.shareSocialImageView.performClick();
        ShareDialogFragment dialog = shownShareDialog(screen);
        dialogTargets(dialog);
        dialog.baseLayout.performClick();
        HomeTest.settle(() -> screen.getSupportFragmentManager().findFragmentByTag("p6.h") == null);
    }

    @Test
    public void inviteSendsItsText() {
        FragmentActivity[] main = new FragmentActivity[1];
        HomeTest.home(main);
        // a house ad of this app hands over to the invite
        new ui.AdLoadCallback((MainActivity) main[0], 0, 2).isCurrentApp();
        SettingsTest.tapRow(dialogTargets(shownShareDialog(main[0])), 0);
        Intent send = shadowOf(main[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Try this photo frames app!" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        HomeTest.settle(() -> main[0].getSupportFragmentManager().findFragmentByTag("p6.h") == null);
    }

    @Test
    public void ourAppsTileOpensTheAppOrItsStorePage() {
        FragmentActivity[] main = new FragmentActivity[1];
        HomeFragment home = HomeTest.home(main);
        String installed = "com.photo.frames.collagemaker";
        install(installed);
        ComponentName launcher = new ComponentName(installed, installed + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main[0].getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(main[0].getPackageManager()).addIntentFilterForActivity(launcher, filter);

        home.requireView().findViewById(ResourceIds.id.more_app_card_view).performClick();
        HomeTest.settle(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        RecyclerView apps = home.requireView().findViewById(ResourceIds.id.share_recyclerview);
        assertEquals(5, apps.getAdapter().getItemCount());
        SettingsTest.tapRow(apps, 0);
        Intent store = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.collagemaker.photo.frames", store.getDataString());
        HomeTest.settle(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);

        home.requireView().findViewById(ResourceIds.id.more_app_card_view).performClick();
        HomeTest.settle(() -> home.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        SettingsTest.tapRow(apps, 1);
        assertEquals(installed, shadowOf(main[0]).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void ratePromptAfterAShareAndFiveStarsStartTheReview() throws Exception {
        FragmentActivity main = StartDialogsTest.startWith("\"new_rate\": false", "\"new_rate\": true");
        ShareActivity screen = openShare(main, savePicture());
        HomeTest.settle(() -> screen.getSupportFragmentManager().findFragmentByTag("RATING") != null);
        RateDialogFragment dialog = SettingsTest.rateDialog(screen);
        SettingsTest.rate(dialog, 5);
        dialog.rateButton.performClick();
        // Play's in-app review is asked; with no Play Store here its failure opens the store page
        HomeTest.settle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertEquals("the review did not run", "", screen.preferences.getString("IN_APP_WAS_OPEN"));
    }

    @Test
    public void ratePromptWaitsTwoDaysAfterTheLastOne() throws Exception {
        FragmentActivity main = StartDialogsTest.startWith("\"new_rate\": false", "\"new_rate\": true");
        Uri picture = savePicture();
        ShareActivity first = openShare(main, picture);
        RateDialogFragment dialog = SettingsTest.rateDialog(first);
        dialog.closeImage.performClick();
        assertEquals(1, first.preferences.getInt("OPEN_COUNT"));
        first.finish();

        // the next process, a day later: no prompt
        RateDialogFragment.isShown = false;
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        context.getSharedPreferences("frameKey", 0).edit().putLong("LAST_RATE_OPEN_KEY", now - TimeUnit.DAYS.toMillis(1)).commit();
        ShareActivity second = openShare(main, picture);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("RATING"));
        second.finish();

        // two days after the last one: the prompt again
        context.getSharedPreferences("frameKey", 0).edit().putLong("LAST_RATE_OPEN_KEY", now - TimeUnit.DAYS.toMillis(2)).commit();
        ShareActivity third = openShare(main, picture);
        SettingsTest.rateDialog(third);
        assertFalse(RateDialogFragment.instance.isRepeat);
    }
}
