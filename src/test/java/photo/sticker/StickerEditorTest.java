package photo.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.collage.sticker.ColorAdapter;
import app.collage.sticker.FontAdapter;
import app.collage.sticker.StickerAdapter;
import app.frames.ui.HomeFragment;
import app.savedialog.SaveDialogFragment;
import app.sticker.TextEditorDialog;
import app.watermark.WatermarkDialog;

import adstubs.AdStubs;
import com.melsara.group.wpic_ads.AdManagerAdServiceImpl;
import io.appmetrica.analytics.AppMetrica;

import photo.frames.collage.editor.ResourceIds;

/**
 * The sticker and text editor's jobs, each driven from the app's start: home's Photo edit and Add text pick a
 * picture and open the editor on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StickerEditorTest {
    private ActivityController<StickerActivity> editor;

    @After
    public void leave() {
        if (editor != null) {
            editor.pause().stop().destroy();
        }
        AppStart.close();
    }

    static void settle(BooleanSupplier done) {
        if (!AppStart.settle(() -> AppStart.closeShownAd() || done.getAsBoolean(), 20000)) {
            throw new AssertionError("timed out");
        }
    }

    /** A picture in the app's files, as the system picker hands one over. */
    static Uri picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The next activity that the app starts from the given one, once it is the given screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent[] started = new Intent[1];
        settle(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Starts the app, taps the home header's button, picks the picture and opens the editor the app asks for. */
    ActivityController<StickerActivity> openFromHome(int button, Uri picked) {
        editor = Robolectric.buildActivity(StickerActivity.class, pickFromHome(button, picked)).setup();
        return editor;
    }

    /** Starts the app, taps the home header's button and picks the picture: the editor's intent, as the app starts it. */
    static Intent pickFromHome(int button, Uri picked) {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        HomeFragment home = (HomeFragment) AppStart.shownFragment(activity);
        RecyclerView list = home.requireView().findViewById(ResourceIds.id.home_recycler_view);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        return started(activity, StickerActivity.class);
    }

    /** The editor's page of the given kind of adapter in a sheet's pager (the pages are RecyclerViews). */
    static RecyclerView page(View pager, Class<?> adapter) {
        ViewGroup group = (ViewGroup) pager;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && adapter.isInstance(((RecyclerView) child).getAdapter())) {
                return (RecyclerView) child;
            }
        }
        throw new AssertionError("no page of " + adapter.getSimpleName());
    }

    /** The page of a sticker sheet whose pictures begin with the given storage object. */
    static RecyclerView pack(View pager, String firstObject) {
        ViewGroup group = (ViewGroup) pager;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof StickerAdapter
                    && ((StickerAdapter) ((RecyclerView) child).getAdapter()).stickers[0].contains(firstObject)) {
                return (RecyclerView) child;
            }
        }
        throw new AssertionError("no page of " + firstObject);
    }

    /** Taps the item at the position of a sheet's list, scrolling to it first. */
    static void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger's touch on the sticker layer. */
    static void touch(StickerView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Where the sticker's corner (0 top left, 1 top right, 2 bottom left, 3 bottom right) is on the layer. */
    static float[] corner(Sticker sticker, int corner) {
        float[] corners = new float[8];
        float[] mapped = new float[8];
        sticker.fillCorners(corners);
        sticker.transformMatrix.mapPoints(mapped, corners);
        return new float[] {mapped[corner * 2], mapped[corner * 2 + 1]};
    }

    static TextEditorDialog textEditor(StickerActivity editor) {
        TextEditorDialog[] dialog = new TextEditorDialog[1];
        settle(() -> (dialog[0] = (TextEditorDialog) editor.getSupportFragmentManager()
                .findFragmentByTag(TextEditorDialog.class.getName())) != null && dialog[0].isResumed());
        return dialog[0];
    }

    /** Taps Add text and saves the text typed in the editor; the new text sticker is the current one. */
    static TextSticker addText(StickerActivity editor, String text) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(ResourceIds.id.btnCircle).performClick();
        TextEditorDialog dialog = textEditor(editor);
        assertEquals("", dialog.textField.getText().toString());
        dialog.textField.setText(text);
        dialog.saveButton.performClick();
        settle(() -> editor.getSupportFragmentManager().findFragmentByTag(TextEditorDialog.class.getName()) == null);
        return (TextSticker) editor.stickerView.getCurrentSticker();
    }

    @Test
    public void addTextPutsATextStickerRestyledByTheSheetAndReopenedByItsHandle() throws Exception {
        StickerActivity editor = openFromHome(ResourceIds.id.add_text_ll, picture(600, 400)).get();
        assertTrue(editor.onlyText);
        assertEquals(View.GONE, editor.findViewById(ResourceIds.id.emoji_ll).getVisibility());
        assertEquals(View.GONE, editor.findViewById(ResourceIds.id.sticker_ll).getVisibility());
        settle(() -> editor.stickerView.isLaidOut());

        TextSticker sticker = addText(editor, "Hello");
        assertEquals("Hello", sticker.text);
        assertEquals(1, editor.stickerView.getStickerCount());
        assertEquals(255, sticker.textPaint.getAlpha());
        // the style sheet opens: a font and a colour restyle the text
        settle(() -> editor.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        View pager = editor.findViewById(ResourceIds.id.pager_emoji);
        tapItem(page(pager, FontAdapter.class), 1);
        assertSame(editor.cacheStore.getTypeface("lobster"), sticker.textPaint.getTypeface());
        tapItem(page(pager, ColorAdapter.class), 2);
        assertEquals(Color.parseColor("#8C08F6"), sticker.textPaint.getColor());

        // a tap on the sticker shows its handles; the edit handle (top right) opens the editor on its text
        float[] middle = corner(sticker, 0);
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, middle[0] + 20, middle[1] + 20);
        touch(editor.stickerView, MotionEvent.ACTION_UP, middle[0] + 20, middle[1] + 20);
        float[] edit = corner(sticker, 1);
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, edit[0], edit[1]);
        touch(editor.stickerView, MotionEvent.ACTION_UP, edit[0], edit[1]);
        TextEditorDialog dialog = textEditor(editor);
        assertEquals("Hello", dialog.textField.getText().toString());
        dialog.textField.setText("Hello there");
        dialog.saveButton.performClick();
        settle(() -> "Hello there".equals(sticker.text));

        // a new text closed blank goes again
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(ResourceIds.id.btnCircle).performClick();
        textEditor(editor).closeButton.performClick();
        settle(() -> editor.getSupportFragmentManager().findFragmentByTag(TextEditorDialog.class.getName()) == null);
        assertEquals(1, editor.stickerView.getStickerCount());
        AppStart.screenshot(editor, new File("target/sticker-text.png"));
    }

    /** Drags a finger on the sticker layer from one point by the given distance. */
    static void drag(StickerView view, float[] from, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(view, MotionEvent.ACTION_MOVE, from[0] + dx / 2, from[1] + dy / 2);
        touch(view, MotionEvent.ACTION_MOVE, from[0] + dx, from[1] + dy);
        touch(view, MotionEvent.ACTION_UP, from[0] + dx, from[1] + dy);
    }

    @Test
    public void emojiAndStickerSheetsAddPicturesFromStorageThatMoveResizeAndGo() throws Exception {
        StickerActivity editor = openFromHome(ResourceIds.id.photo_ll, picture(320, 320)).get();
        settle(() -> editor.stickerView.isLaidOut());
        // the emoji sheet: three packs; a tap adds the pack's picture from storage
        editor.findViewById(ResourceIds.id.emoji_ll).performClick();
        settle(() -> editor.stickersBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(3, ((TabLayout) editor.findViewById(ResourceIds.id.tab_emoji_stickers)).getTabCount());
        tapItem(pack(editor.findViewById(ResourceIds.id.pager_emoji_stickers), "/o/emoticons%2Fpack1%2F1.webp"), 0);
        settle(() -> editor.stickerView.getStickerCount() == 1);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, editor.stickersBehavior.getState());
        assertTrue(((DrawableSticker) editor.stickerView.stickers.get(0)).getWidth() > 0);

        // the sticker sheet: fourteen categories
        editor.findViewById(ResourceIds.id.sticker_ll).performClick();
        settle(() -> editor.expandedBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(14, ((TabLayout) editor.findViewById(ResourceIds.id.tab_emoji_expanded)).getTabCount());
        tapItem(pack(editor.findViewById(ResourceIds.id.pager_emoji_expanded), "/o/Stickers%2F8year2024%2F1.webp"), 2);
        settle(() -> editor.stickerView.getStickerCount() == 2);
        Sticker sticker = editor.stickerView.stickers.get(1);
        assertSame(sticker, editor.stickerView.getCurrentSticker());

        // a finger moves it
        float[] start = corner(sticker, 0);
        float[] end = corner(sticker, 3);
        drag(editor.stickerView, new float[] {(start[0] + end[0]) / 2, (start[1] + end[1]) / 2}, 40, 30);
        assertEquals(start[0] + 40, corner(sticker, 0)[0], 0.5f);
        assertEquals(start[1] + 30, corner(sticker, 0)[1], 0.5f);
        // the resize handle (bottom right) pulled outwards makes it bigger
        float width = corner(sticker, 1)[0] - corner(sticker, 0)[0];
        drag(editor.stickerView, corner(sticker, 3), 30, 30);
        float[] top = corner(sticker, 0);
        float[] right = corner(sticker, 1);
        assertTrue(StickerView.calculateDistance(top[0], top[1], right[0], right[1]) > width * 1.2f);
        AppStart.screenshot(editor, new File("target/sticker-stickers.png"));
        // the delete handle (top left) removes it
        drag(editor.stickerView, corner(sticker, 0), 0, 0);
        assertEquals(1, editor.stickerView.getStickerCount());
        assertTrue(editor.stickerView.stickers.get(0) instanceof DrawableSticker);
    }

    @Test
    public void saveWritesTheJpegWithItsStickersToTheMediaStoreAndSharesIt() throws Exception {
        StickerActivity editor = openFromHome(ResourceIds.id.photo_ll, picture(300, 200)).get();
        settle(() -> editor.stickerView.isLaidOut());
        TextSticker sticker = addText(editor, "Saved");
        float[] middle = corner(sticker, 0);
        editor.findViewById(ResourceIds.id.btn_save).performClick();
        // the save dialog (after its native ad, or 3 s), then its OK
        SaveDialogFragment[] dialog = new SaveDialogFragment[1];
        settle(() -> (dialog[0] = (SaveDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SaveDialog")) != null
                && dialog[0].isResumed());
        dialog[0].requireView().findViewById(ResourceIds.id.ok_button_title).performClick();
        // the interstitial shows first; once it is closed the share screen opens
        assertTrue(AppStart.settle(() -> AppStart.shownAd() != null, 10000));
        Intent share = started(editor, ShareActivity.class);
        // the MediaStore holds the JPEG, the share screen's picture
        Uri saved = (Uri) ShareActivity.shareData.data;
        try (Cursor row = editor.getContentResolver().query(saved, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Pictures/ixvetec", row.getString(row.getColumnIndexOrThrow("relative_path")));
            assertEquals("image/jpeg", row.getString(row.getColumnIndexOrThrow("mime_type")));
            assertTrue(row.getString(row.getColumnIndexOrThrow("_display_name")).startsWith("lovephoto"));
        }
        Bitmap jpeg;
        try (InputStream in = editor.getContentResolver().openInputStream(saved)) {
            jpeg = BitmapFactory.decodeStream(in);
        }
        assertEquals(300, jpeg.getWidth());
        assertEquals(200, jpeg.getHeight());
        // the picture, with the text sticker's letters drawn on it
        assertNear(Color.rgb(40, 120, 200), jpeg.getPixel(5, 5), 8);
        assertTrue(differs(jpeg, Color.rgb(40, 120, 200), (int) middle[0], (int) middle[1], sticker.getWidth(), sticker.getHeight()));
        // the share screen shows it
        ShareActivity shown = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        settle(() -> shown.binding.imageView.getDrawable() != null);
        shown.finish();
    }

    @Test
    public void withoutAdsTheSaveWaitsThreeSecondsForItsAdAndStillShares() throws Exception {
        Intent intent = pickFromHome(ResourceIds.id.photo_ll, picture(200, 200));
        AdStubs.failLoads = true;
        try {
            StickerActivity editor = (this.editor = Robolectric.buildActivity(StickerActivity.class, intent).setup()).get();
            settle(() -> editor.stickerView.isLaidOut());
            // a native ad that an earlier screen of this process left in the ad module's cache goes first
            Field cached = AdManagerAdServiceImpl.class.getDeclaredField("nativeAd");
            cached.setAccessible(true);
            cached.set(null, null);
            editor.findViewById(ResourceIds.id.btn_save).performClick();
            // no SAVE native ad: the save dialog waits, and comes after 3 s
            assertNotNull(editor.pendingCallback);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertEquals(null, editor.getSupportFragmentManager().findFragmentByTag("SaveDialog"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            SaveDialogFragment dialog = (SaveDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SaveDialog");
            settle(dialog::isResumed);
            dialog.requireView().findViewById(ResourceIds.id.ok_button_title).performClick();
            // no interstitial either: the share screen opens with the saved picture
            started(editor, ShareActivity.class);
            assertNotNull(ShareActivity.shareData.data);
        } finally {
            AdStubs.failLoads = false;
        }
    }

    /** Whether some pixel of the area is far from the colour. */
    static boolean differs(Bitmap bitmap, int color, int left, int top, int width, int height) {
        for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), left + width); x++) {
            for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), top + height); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                        + Math.abs(Color.blue(pixel) - Color.blue(color)) > 120) {
                    return true;
                }
            }
        }
        return false;
    }

    static void assertNear(int expected, int actual, int tolerance) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    @Test
    public void backClosesAnOpenSheetFirstThenAsksBeforeLeavingStickers() throws Exception {
        StickerActivity editor = openFromHome(ResourceIds.id.photo_ll, picture(200, 200)).get();
        settle(() -> editor.stickerView.isLaidOut());
        addText(editor, "Stay");
        settle(() -> editor.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        editor.onBackPressed();
        settle(() -> editor.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertFalse(editor.isFinishing());
        // with a sticker placed, the header's back asks first: stay keeps the editor
        editor.findViewById(ResourceIds.id.back_layout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(ResourceIds.id.prevent_stay_button).performClick();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        // leave closes it
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.id.prevent_exit_button).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backWithoutStickersClosesTheEditor() throws Exception {
        StickerActivity editor = openFromHome(ResourceIds.id.photo_ll, picture(200, 200)).get();
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFramesWatermarkGoesByTheRewardedAd() {
        // the details screen's Next: the frame and its picture
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        HomeFragment home = (HomeFragment) AppStart.shownFragment(activity);
        settle(() -> home.framesAdapter != null && home.framesAdapter.getItemCount() > 1);
        Frame frame = home.framesAdapter.getFrames().get(1);
        Bitmap composed = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        composed.eraseColor(Color.MAGENTA);
        StickerActivity.sharedBitmap = composed;
        editor = Robolectric.buildActivity(StickerActivity.class,
                new Intent(activity, StickerActivity.class).putExtra("frame_key", frame)).setup();
        StickerActivity sticker = editor.get();
        assertSame(composed, ((BitmapDrawable) sticker.previewImage.getDrawable()).getBitmap());
        // remote config turns the watermark on; a tap offers the rewarded ad, which removes it
        assertTrue(sticker.frame.hasWatermark());
        assertEquals(View.VISIBLE, sticker.watermarkLayout.getVisibility());
        sticker.watermarkLayout.performClick();
        WatermarkDialog[] dialog = new WatermarkDialog[1];
        settle(() -> (dialog[0] = (WatermarkDialog) sticker.getSupportFragmentManager().findFragmentByTag("v6.c")) != null
                && dialog[0].isResumed() && sticker.adsService.isReadyRewarded(sticker));
        dialog[0].watchVideoButton.performClick();
        settle(() -> sticker.watermarkLayout.getVisibility() == View.GONE);
        assertFalse(sticker.frame.hasWatermark());
    }

    @Test
    public void bannerRetriesTheNextSettingWhenALoadFails() throws Exception {
        // remote config (the stand-in's settings, pointed at a copy) holds two banners; with the failure setting both fail
        File settings = File.createTempFile("settings", ".json");
        String json = new String(java.nio.file.Files.readAllBytes(new File("stubs/remoteconfig/settings.json").toPath()));
        String banner = "{\"clientId\": \"\", \"slot\": \"/6499/example/banner\", \"mode\": \"ad_manager\", \"height\": 60, \"adaptive\": false}";
        json = json.replace("\"banner_settings_new\": {\"data\": [" + banner + "]}",
                "\"banner_settings_new\": {\"data\": [" + banner + ", " + banner + "]}");
        java.nio.file.Files.write(settings.toPath(), json.getBytes());
        System.setProperty("remoteconfig.settings", settings.getPath());
        try {
            Intent intent = pickFromHome(ResourceIds.id.photo_ll, picture(200, 200));
            int before = failedBanners();
            AdStubs.failLoads = true;
            editor = Robolectric.buildActivity(StickerActivity.class, intent).setup();
            AppStart.settle(() -> false, 500);
            assertEquals(2, failedBanners() - before);
        } finally {
            AdStubs.failLoads = false;
            System.clearProperty("remoteconfig.settings");
        }
    }

    static int failedBanners() {
        int count = 0;
        for (AppMetrica.Event event : new java.util.ArrayList<>(AppMetrica.events)) {
            if (event.name.equals("admanager_banner_failed")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void photoEditOpensTheEditorOnThePickedPicture() throws Exception {
        StickerActivity sticker = openFromHome(ResourceIds.id.photo_ll, picture(3000, 1500)).get();
        settle(() -> sticker.stickerView.getWidth() > 0);
        assertTrue(sticker.onlyEdit);
        assertNotNull(sticker.previewImage.getDrawable());
        // the picture is shrunk to the screen's width, its sides kept
        assertEquals(360, sticker.previewImage.getWidth());
        assertEquals(180, sticker.previewImage.getHeight());
        assertEquals(View.VISIBLE, sticker.findViewById(ResourceIds.id.emoji_ll).getVisibility());
        AppStart.screenshot(sticker, new File("target/sticker-editor.png"));
    }
}
