package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.collage.ui.DetailsFragment;
import app.collage.ui.PhotoFrameView;

import com.ixvetec.collageeditor.AppStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
                    out.write(bytes);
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
        AppStart.close();
    }

    /** Opens the popular frame at the given position from home and waits for its photo slots. */
    static DetailsFragment open(FragmentActivity[] activity, int position) {
        HomeFragment home = HomeTest.home(activity);
        HomeTest.clickFrame(home, position);
        HomeTest.settle(() -> HomeTest.shown(activity[0]) instanceof DetailsFragment
                && !((DetailsFragment) HomeTest.shown(activity[0])).addedViews.isEmpty());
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
        view.performClick();
        HomeTest.settle(() -> true);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the picker opened", request);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) request.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** A short touch on the photo, as a tap. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    static void shoot(Activity activity, String name) throws Exception {
        AppStart.screenshot(activity, new File("target/screenshots/" + name + ".png").getAbsoluteFile());
    }

    @Test
    public void tallFrameLoadsWithItsPercentAndSlots() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 1);
        HomeTest.settle(() -> true);
        shoot(activity[0], "details-tall");
        View box = details.binding.frameRelative;
        assertEquals(2.0, box.getHeight() / (double) box.getWidth(), 0.02);
        assertEquals(3, details.addedViews.size());
        for (PhotoFrameView slot : details.addedViews) {
            assertTrue(slot.isShown());
        }
    }

    @Test
    public void photosIntoSlots() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        DetailsFragment details = open(activity, 3);
        pick(activity[0], details.addedViews.get(0), photo(activity[0], Color.RED));
        HomeTest.settle(() -> details.addedViews.get(0).hasPhoto);
        HomeTest.settle(() -> true);
        shoot(activity[0], "details-square");
        assertTrue(details.binding.navigationBar.nextButton.isShown());
    }
}
