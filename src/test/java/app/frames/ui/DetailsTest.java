package app.frames.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.DetailsFragment;
import app.collage.ui.PhotoFrameView;

import app.connectivity.NetworkStatus;
import app.permission.NotificationPermissionDialog;
import app.premium.PremiumDialog;
import app.watermark.WatermarkDialog;
import adstubs.AdStubs;

import com.ixvetec.collageeditor.AppStart;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.base.StateLayout;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import thumbnails.ThumbnailHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import photo.frames.collage.editor.ResourceIds;

/**
 * The frame details screen's jobs, each driven from the app's start: the frame images come from an
 * HTTP server on this machine (the Firestore stand-in's firestore.base setting), so Glide fetches
 * them over OkHttp with the download percent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DetailsTest {
    static HttpServer server;
    /** Paths the server answers with 404 while they are listed. */
    static final Set<String> failing = Collections.synchronizedSet(new HashSet<>());
    /** While set, the server sends the first half of the held image and waits for it before the rest. */
    static volatile CountDownLatch hold;
    static volatile String held;

    @BeforeClass
    public static void serveImages() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File("stubs/firestore" + path);
            if (failing.contains(path) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().add("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    CountDownLatch latch = hold;
                    if (latch != null && path.equals(held)) {
                        out.write(bytes, 0, bytes.length / 2);
                        out.flush();
                        try {
                            latch.await(20, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        out.write(bytes, bytes.length / 2, bytes.length - bytes.length / 2);
                    } else {
                        out.write(bytes);
                    }
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("firestore.base", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("firestore.base");
        server.stop(0);
    }

    @After
    public void leave() {
        failing.clear();
        if (hold != null) {
            hold.countDown();
            hold = null;
        }
        AppStart.close();
    }

    /** Opens the popular frame at the given position from home and waits for its photo slots. */
    static DetailsFragment open(FragmentActivity[] activity, int position) {
        DetailsFragment details = openOnly(activity, position);
        HomeTest.settle(() -> !details.addedViews.isEmpty());
        return details;
    }

    /** Opens the popular frame at the given position from home, not waiting for its image. */
    static DetailsFragment openOnly(FragmentActivity[] activity, int position) {
        HomeFragment home = HomeTest.home(activity);
        HomeTest.clickFrame(home, position);
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment);
        return (DetailsFragment) HomeTest.shown(activity[0]);
    }

    /** A solid-colour PNG in the app's files, as a picked photo. */
    static Uri photo(Activity activity, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getFilesDir(), "photo" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the view, then answers the picker (the system's content picker) with the photo. */
    static void pick(FragmentActivity activity, View view, Uri photo) {
        // a moment after the last tap, as a person taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.performClick();
        HomeTest.settle(() -> true);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the picker opened", request);
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) request.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** A short touch on the photo, as a tap. */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /** One finger's event at the given screen point. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A two-finger event: the fingers at (x0, y0) and (x1, y1). */
    public static void touch2(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] points = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Opens the square three-photo frame and puts a red photo into its first slot. */
    static DetailsFragment withPhoto(FragmentActivity[] activity) throws Exception {
        DetailsFragment details = open(activity, 3);
        pick(activity[0], details.addedViews.get(0), photo(activity[0], Color.RED));
        HomeTest.settle(() -> details.addedViews.get(0).hasPhoto && details.addedViews.get(0).photoView.getDrawable() instanceof BitmapDrawable);
        // the pick counts towards the click interstitial, whose loading state ends a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeTest.settle(() -> true);
        return details;
    }

    @Test
    public void photoForALaterSlotShowsWhileTheFirstIsEmpty() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        PhotoFrameView second = details.addedViews.get(1);
        pick(activity[0], second, photo(activity[0], Color.BLUE));
        HomeTest.settle(() -> second.hasPhoto && second.photoView.getDrawable() instanceof BitmapDrawable);
        assertFalse(details.addedViews.get(0).hasPhoto);
    }

    static void shoot(Activity activity, String name) throws Exception {
        AppStart.screenshot(activity, new File("target/screenshots/" + name + ".png").getAbsoluteFile());
    }

    @Test
    public void tallFrameLoadsWithItsPercentAndSlots() throws Exception {
        held = "/images/frame_triple.png";
        hold = new CountDownLatch(1);
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = openOnly(activity, 1);
        // half the picture is in: the loading card shows the download percent
        StateLayout state = ((MainActivity) activity[0]).getStateLayout();
        HomeTest.settle(() -> state.loadingPercentTextView.isShown() && state.loadingPercentTextView.getText().toString().matches("[1-9][0-9]?%"));
        hold.countDown();
        HomeTest.settle(() -> details.addedViews.size() == 3);
        HomeTest.settle(() -> !state.loadingPercentTextView.isShown());
        shoot(activity[0], "details-tall");
        // frame 29 is 100 x 200: its box is twice as tall as wide, below the bar, with a slot over each window
        View box = details.binding.frameRelative;
        assertEquals(2.0, box.getHeight() / (double) box.getWidth(), 0.02);
        assertTrue(box.getTop() >= details.binding.navigationBar.getRoot().getBottom());
        for (PhotoFrameView slot : details.addedViews) {
            assertTrue(slot.isShown());
            assertEquals(60 * box.getWidth() / 100.0, slot.photoView.getWidth(), 2);
            assertTrue(slot.getY() >= 0 && slot.getY() + slot.photoView.getHeight() <= box.getHeight());
        }
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseButtonReloads() {
        failing.add("/images/frame_single.png");
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = openOnly(activity, 2);
        HomeTest.settle(() -> details.binding.errorFrameView.isShown());
        assertTrue(details.addedViews.isEmpty());
        failing.clear();
        details.binding.errorFrameView.refreshButton.performClick();
        HomeTest.settle(() -> details.addedViews.size() == 1);
        assertFalse(details.binding.errorFrameView.isShown());
    }

    @Test
    public void photosIntoSlotsShowNext() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        assertFalse(details.binding.navigationBar.nextButton.isShown());
        pick(activity[0], details.addedViews.get(0), photo(activity[0], Color.RED));
        pick(activity[0], details.addedViews.get(1), photo(activity[0], Color.BLUE));
        HomeTest.settle(() -> details.addedViews.get(1).hasPhoto && details.addedViews.get(1).photoView.getDrawable() instanceof BitmapDrawable);
        HomeTest.settle(() -> true);
        shoot(activity[0], "details-square");
        assertTrue(details.binding.navigationBar.nextButton.isShown());
        assertFalse(details.addedViews.get(2).hasPhoto);
        assertEquals(Color.BLUE, ((BitmapDrawable) details.addedViews.get(1).photoView.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void photoMovesZoomsAndRotates() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = withPhoto(activity);
        View photo = details.addedViews.get(0).photoView;
        float x = photo.getX();
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 140, 120);
        touch(photo, MotionEvent.ACTION_UP, 140, 120);
        HomeTest.settle(() -> true);
        assertEquals(x + 40, photo.getX(), 1);
        // two fingers spread to twice their distance and turn by 90 degrees
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        touch2(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch2(photo, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        touch2(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 300);
        touch(photo, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(2f, photo.getScaleX(), 0.01);
        assertEquals(90f, (photo.getRotation() % 360 + 360) % 360, 0.5);
    }

    @Test
    public void photoToolsRotateMirrorChangeAndDone() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = withPhoto(activity);
        PhotoFrameView slot = details.addedViews.get(0);
        // a tap selects the photo: the tools slide up and the strip down
        tap(slot.photoView);
        HomeTest.settle(() -> !details.animating);
        assertEquals(slot, details.selectedPhoto);
        View tools = details.binding.changePhotoLayout;
        assertEquals(-tools.getHeight(), tools.getTranslationY(), 1);
        assertEquals(details.binding.framesRecyclerView.getHeight(), details.binding.framesRecyclerView.getTranslationY(), 1);
        shoot(activity[0], "details-tools");
        details.binding.changePhotoLayout.getRotateView().performClick();
        assertEquals(90f, slot.photoView.getRotation(), 0.01);
        // mirror: a photo red on the left half comes out red on the right
        slot.photoView.setImageBitmap(halfRed());
        slot.cachedBitmap = null;
        details.binding.changePhotoLayout.getReflectView().performClick();
        Bitmap mirrored = ((BitmapDrawable) slot.photoView.getDrawable()).getBitmap();
        assertEquals(Color.WHITE, mirrored.getPixel(2, mirrored.getHeight() / 2));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 3, mirrored.getHeight() / 2));
        // change picks another photo for this slot
        Uri green = photo(activity[0], Color.GREEN);
        pick(activity[0], details.binding.changePhotoLayout.getChangePhotoView(), green);
        HomeTest.settle(() -> green.equals(details.uris.get(0)) && slot.photoView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) slot.photoView.getDrawable()).getBitmap().getPixel(5, 5) == Color.GREEN);
        assertEquals(0f, slot.photoView.getRotation(), 0.01);
        // a mirror after the change works on the new photo
        details.binding.changePhotoLayout.getReflectView().performClick();
        Bitmap changed = ((BitmapDrawable) slot.photoView.getDrawable()).getBitmap();
        assertEquals(Color.GREEN, changed.getPixel(changed.getWidth() / 4, changed.getHeight() / 2));
        assertEquals(Color.GREEN, changed.getPixel(changed.getWidth() * 3 / 4, changed.getHeight() / 2));
        // done hides the tools and brings the strip back
        details.binding.changePhotoLayout.getDoneView().performClick();
        HomeTest.settle(() -> !details.animating);
        assertEquals(null, details.selectedPhoto);
        assertEquals(0f, tools.getTranslationY(), 1);
        assertEquals(0f, details.binding.framesRecyclerView.getTranslationY(), 1);
    }

    static Bitmap halfRed() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 50; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        return bitmap;
    }

    /** Clicks the strip's thumbnail at the given position. */
    static void clickStrip(DetailsFragment details, int position) {
        HomeTest.clickItem(details.binding.framesRecyclerView, position);
    }

    @Test
    public void stripOpensAnotherFreeFrameOrThePremiumDialog() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        // the strip holds the popular frames, the current one marked
        RecyclerView strip = details.binding.framesRecyclerView;
        HomeTest.settle(() -> strip.findViewHolderForAdapterPosition(3) != null);
        assertTrue(((ThumbnailHolder) strip.findViewHolderForAdapterPosition(3)).container.getStrokeWidth() > 0);
        // a free frame (28: one window) replaces the shown one
        clickStrip(details, 2);
        HomeTest.settle(() -> details.frame.getId() == 28 && details.addedViews.size() == 1);
        assertEquals(0, details.binding.frameRelativeContainer.getStrokeWidth());
        // the rebound thumbnails' pictures have their new cells' sizes, not those the holders had before
        HomeTest.settle(() -> IntStream.range(0, strip.getChildCount())
                .allMatch(i -> ((ThumbnailHolder) strip.getChildViewHolder(strip.getChildAt(i))).imageView.getDrawable() != null));
        shoot(activity[0], "details-strip-switched");
        for (int i = 0; i < strip.getChildCount(); i++) {
            ImageView thumb = ((ThumbnailHolder) strip.getChildViewHolder(strip.getChildAt(i))).imageView;
            assertEquals(thumb.getWidth() + "x" + thumb.getHeight(), thumb.getDrawable().getIntrinsicWidth() + "x" + thumb.getDrawable().getIntrinsicHeight());
        }
        // a premium frame (30) opens the unlock dialog; its rewarded ad unlocks and shows it
        clickStrip(details, 0);
        HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
        assertEquals(28, (int) details.frame.getId());
        PremiumDialog dialog = (PremiumDialog) activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
        HomeTest.settle(() -> ((MainActivity) activity[0]).adsService.isReadyRewarded(activity[0]));
        dialog.requireView().findViewById(ResourceIds.id.unlock_button_title).performClick();
        HomeTest.settle(() -> details.frame.getId() == 30 && details.addedViews.size() == 2);
        // frame 30 has a border, 28 had none
        assertTrue(details.binding.frameRelativeContainer.getStrokeWidth() > 0);
    }

    @Test
    public void stripOfflineKeepsTheFrame() {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        AppStart.setOnline(false);
        clickStrip(details, 2);
        HomeTest.settle(() -> true);
        assertEquals(27, (int) details.frame.getId());
        assertEquals(3, details.addedViews.size());
    }

    @Test
    public void watermarkRemovedByTheRewardedAd() {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        View watermark = details.binding.watermarkLayout;
        assertTrue(watermark.isShown());
        watermark.performClick();
        HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("v6.c") instanceof WatermarkDialog);
        WatermarkDialog dialog = (WatermarkDialog) activity[0].getSupportFragmentManager().findFragmentByTag("v6.c");
        HomeTest.settle(() -> dialog.watchVideoButton != null && ((MainActivity) activity[0]).adsService.isReadyRewarded(activity[0]));
        dialog.watchVideoButton.performClick();
        // the rewarded ad (stand-in) is watched and closed
        HomeTest.settle(() -> !watermark.isShown());
        assertFalse(details.frame.hasWatermark());
    }

    @Test
    public void watermarkGoesAfterTheWaitWhenNoAdComes() {
        AdStubs.failLoads = true;
        try {
            FragmentActivity[] activity = new FragmentActivity[1];
            DetailsFragment details = open(activity, 3);
            View watermark = details.binding.watermarkLayout;
            watermark.performClick();
            HomeTest.settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("v6.c") instanceof WatermarkDialog);
            WatermarkDialog dialog = (WatermarkDialog) activity[0].getSupportFragmentManager().findFragmentByTag("v6.c");
            HomeTest.settle(() -> dialog.watchVideoButton != null);
            dialog.watchVideoButton.performClick();
            assertTrue(dialog.waitingForAd);
            // no rewarded ad comes within the wait (5 s): the dialog goes on without it and closes
            HomeTest.settle(() -> !watermark.isShown());
            assertFalse(details.frame.hasWatermark());
            assertFalse(dialog.isAdded());
        } finally {
            AdStubs.failLoads = false;
        }
    }

    @Test
    public void slotPickerClosedWithoutAPhotoOffersTheNotificationPrompt() {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        NotificationPermissionDialog prompt = HomeTest.promptAfterAnEmptyPick(activity[0], details.addedViews.get(0));
        assertEquals(4, prompt.type);
        prompt.requireView().findViewById(ResourceIds.id.notification_dialog_action_button).performClick();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity[0]).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void watermarkHiddenWhenRemoteConfigTurnsItOff() throws Exception {
        CategoryTest.settings("\"watermark_enabled\": true", "\"watermark_enabled\": false");
        try {
            DetailsFragment details = open(new FragmentActivity[1], 3);
            assertFalse(details.binding.watermarkLayout.isShown());
            assertFalse(details.frame.hasWatermark());
        } finally {
            System.clearProperty("remoteconfig.settings");
        }
    }

    @Test
    public void nextOpensTheStickerEditorWithTheComposedPicture() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = withPhoto(activity);
        PhotoFrameView slot = details.addedViews.get(0);
        details.binding.navigationBar.nextButton.performClick();
        HomeTest.settle(() -> true);
        Intent started = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(StickerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(details.frame.getId(), ((Frame) started.getParcelableExtra("frame_key")).getId());
        // the picture is the frame box with the photo in its slot, the empty slots left out
        Bitmap picture = StickerActivity.sharedBitmap;
        View box = details.binding.frameRelative;
        assertEquals(box.getWidth(), picture.getWidth());
        assertEquals(Color.RED, picture.getPixel((int) (slot.getX() + slot.photoView.getX() + 5), (int) (slot.getY() + slot.photoView.getY() + 5)));
        PhotoFrameView empty = details.addedViews.get(2);
        assertTrue(empty.isShown());
        assertFalse(Color.GREEN == picture.getPixel((int) (empty.getX() + empty.photoView.getX() + 5), (int) (empty.getY() + empty.photoView.getY() + 5)));
        // the sticker editor opens and shows it
        StickerActivity sticker = Robolectric.buildActivity(StickerActivity.class, started).setup().get();
        HomeTest.settle(() -> true);
        assertEquals(picture, ((BitmapDrawable) sticker.previewImage.getDrawable()).getBitmap());
    }

    @Test
    public void nextOfflineShowsNoConnection() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = withPhoto(activity);
        AppStart.setOnline(false);
        HomeTest.settle(() -> !NetworkStatus.connected);
        details.binding.navigationBar.nextButton.performClick();
        HomeTest.settle(() -> AppStart.noConnectionShown(activity[0]));
        assertEquals(null, shadowOf(activity[0]).getNextStartedActivity());
    }

    @Test
    public void slotPointsTakeWholeNumbersAndFractions() {
        // Firestore hands a whole number back as a Long and a fraction as a Double
        HashMap<String, Object> point = new HashMap<>();
        point.put("w", 120L);
        point.put("h", 80.5);
        point.put("r", 12.5);
        Frame frame = new Frame();
        frame.setupPoints(Collections.singletonList(point));
        assertEquals(120f, frame.getPoints().get(0).getW(), 0f);
        assertEquals(80.5f, frame.getPoints().get(0).getH(), 0f);
        assertEquals(12.5f, frame.getPoints().get(0).getR(), 0f);
    }

    @Test
    public void backWithoutAPhotoGoesHome() {
        FragmentActivity[] activity = new FragmentActivity[1];
        open(activity, 3);
        activity[0].onBackPressed();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof HomeFragment);
    }

    @Test
    public void backWithAPhotoAsksFirst() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = withPhoto(activity);
        // stay
        details.binding.navigationBar.backIcon.performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.findViewById(ResourceIds.id.prevent_stay_button).performClick();
        HomeTest.settle(() -> !asked.isShowing());
        assertEquals(details, HomeTest.shown(activity[0]));
        // leave
        activity[0].onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(ResourceIds.id.prevent_exit_button).performClick();
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof HomeFragment);
    }
}
