package app.frames.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryFragment;
import app.collage.ui.DetailsFragment;
import app.model.ListItem;
import app.premium.PremiumDialog;
import app.status.AdsDisabledCheck;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Category;
import com.ixvetec.collageeditor.models.Frame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import photo.frames.collage.editor.R;

/** The home screen's jobs, each driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts the app and waits until home shows the stand-in's categories and frames. */
    private static HomeFragment home(MainActivity[] out) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        out[0] = activity;
        waitFor(() -> activity.homeFragment != null && activity.homeFragment.isResumed()
                && activity.homeFragment.categoryAdapter.host.items.size() > 0
                && ((ListItem) activity.homeFragment.categoryAdapter.host.items.get(0)).item instanceof Category
                && activity.homeFragment.framesAdapter.getItemCount() > 0);
        return activity.homeFragment;
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks the frame tile at the given position of the popular frames. */
    private static void clickFrame(HomeFragment home, int position) {
        RecyclerView list = home.binding.homeRecyclerView;
        int global = 1 + home.recentSource.getItemCount() + position;
        list.scrollToPosition(global);
        waitFor(() -> list.findViewHolderForAdapterPosition(global) != null);
        list.findViewHolderForAdapterPosition(global).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesShown() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        HomeFragment home = home(activity);
        // the visible categories in their order; the hidden one is left out
        assertEquals(3, home.categoryAdapter.host.getItemCount());
        assertEquals("love", ((Category) ((ListItem) home.categoryAdapter.host.items.get(0)).item).getIdentifier());
        assertEquals("family", ((Category) ((ListItem) home.categoryAdapter.host.items.get(2)).item).getIdentifier());
        View root = activity[0].getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screenshots/home.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void framesPaged() {
        HomeFragment home = home(new MainActivity[1]);
        // every popular frame paged in (newest first), the placeholders gone, the footer gone at the end
        waitFor(() -> !home.popularSource.showLoading);
        assertEquals(6, home.framesAdapter.getItemCount());
        assertEquals(0, home.recentSource.getItemCount());
        assertEquals(Integer.valueOf(6), home.framesAdapter.getFrames().get(0).getId());
    }

    @Test
    public void categoryOpened() {
        MainActivity[] activity = new MainActivity[1];
        HomeFragment home = home(activity);
        RecyclerView grid = home.categoryAdapter.headerHolder.categoriesRecycler;
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_category).performClick();
        waitFor(() -> current(activity[0]) instanceof CategoryFragment);
        CategoryFragment category = (CategoryFragment) current(activity[0]);
        assertEquals("birthday", category.category.getIdentifier());
        waitFor(() -> category.framesAdapter != null && category.framesAdapter.getItemCount() == 3);
    }

    @Test
    public void freeFrameOpened() {
        MainActivity[] activity = new MainActivity[1];
        HomeFragment home = home(activity);
        Frame frame = home.framesAdapter.getFrames().get(1);
        assertTrue(!frame.isPremium());
        clickFrame(home, 1);
        waitFor(() -> current(activity[0]) instanceof DetailsFragment);
        assertEquals(frame.getImageUrl(), ((DetailsFragment) current(activity[0])).frame.getImageUrl());
    }

    @Test
    public void premiumFrameUnlocked() {
        MainActivity[] activity = new MainActivity[1];
        HomeFragment home = home(activity);
        Frame frame = home.framesAdapter.getFrames().get(0);
        assertTrue(frame.isPremium());
        clickFrame(home, 0);
        waitFor(() -> activity[0].getSupportFragmentManager().findFragmentByTag("s6.b") instanceof PremiumDialog);
        PremiumDialog dialog = (PremiumDialog) activity[0].getSupportFragmentManager().findFragmentByTag("s6.b");
        // the rewarded ad (stand-in) is watched: the frame is unlocked and opens
        waitFor(() -> activity[0].adsService.isReadyRewarded(activity[0]));
        dialog.requireView().findViewById(R.id.unlock_button_title).performClick();
        waitFor(() -> current(activity[0]) instanceof DetailsFragment);
        assertEquals(Boolean.TRUE, AdsDisabledCheck.watched.get(frame.getImageUrl()));
        assertTrue(!frame.isPremium());
    }
}
