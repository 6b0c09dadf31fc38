package app.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.collage.adapters.TabPagerAdapter;
import app.collage.background.LabelDrawable;
import app.collage.tabs.FilterTabPagesHolder;
import app.collage.tabs.FrameEditTabPagesHolder;
import app.collage.tabs.LayoutTabPagesHolder;
import app.collage.tabs.OpacityTabPagesHolder;
import app.collage.tabs.StickerCatalog;
import app.collage.tabs.ToolTabPagesHolder;
import app.frames.ui.DetailsTest;
import app.holders.MarginViewHolder;
import app.savedialog.SaveDialogFragment;
import app.holders.OpacityViewHolder;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.ixvetec.collageeditor.AppStart;

import org.junit.After;

import pieces.ForegroundSetter;

import sticker.StickerImage;

import geometry.MatrixUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import photo.frames.collage.editor.ResourceIds;

/**
 * The collage editor's jobs, each driven from the app's start: home's Collage button, the picker (the stand-in's
 * system chooser answered with test images), the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    @After
    public void leave() {
        AppStart.close();
    }

    /** Runs the app (its clock too, for the delayed posts of Picasso and the editor) until done; fails on timeout. */
    static void settle(BooleanSupplier done) {
        if (!AppStart.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppStart.closeShownAd() || done.getAsBoolean();
        }, 20000)) {
            throw new AssertionError("timed out");
        }
    }

    static Fragment shown(FragmentActivity activity) {
        return AppStart.shownFragment(activity);
    }

    /** A plain test photo of the given size and colour, as a file Uri. */
    static Uri image(Activity activity, String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picker the stand-in opened (the system's chooser) with the given images. */
    static void pick(FragmentActivity activity, Uri... uris) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri("images", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Starts the app and taps home's Collage button, which opens the picker. */
    static FragmentActivity picker() {
        AppStart.setOnline(true);
        FragmentActivity activity = AppStart.start();
        activity.findViewById(ResourceIds.id.collage_ll).performClick();
        settle(() -> true);
        return activity;
    }

    /** Waits for the collage screen to show with the given number of pieces. */
    static CollageFragment shownCollage(FragmentActivity activity, int pieces) {
        settle(() -> shown(activity) instanceof CollageFragment && ((CollageFragment) shown(activity)).isResumed()
                && ((CollageFragment) shown(activity)).binding.collageView.pieces.size() == pieces);
        return (CollageFragment) shown(activity);
    }

    /** Starts the app, taps home's Collage button, picks three images and waits for the grid to hold them. */
    static CollageFragment collage(FragmentActivity[] activity) throws IOException {
        activity[0] = picker();
        pick(activity[0], image(activity[0], "red", 400, 300, Color.RED), image(activity[0], "green", 300, 400, Color.GREEN),
                image(activity[0], "blue", 300, 300, Color.BLUE));
        return shownCollage(activity[0], 3);
    }

    @Test
    public void pickedImagesOpenTheCollage() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        assertEquals(3, collage.selectedLayout.getAreaCount());
        // the navigator put it on the back stack under its class name
        FragmentManager manager = activity[0].getSupportFragmentManager();
        assertEquals(CollageFragment.class.getCanonicalName(), manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName());
        AppStart.screenshot(activity[0], new File("target/collage-grid.png"));
    }

    @Test
    public void aPictureThatFailsToLoadLeavesTheOthersInTheCollage() throws Exception {
        FragmentActivity activity = picker();
        File broken = new File(activity.getCacheDir(), "broken.png");
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        pick(activity, image(activity, "red", 400, 300, Color.RED), Uri.fromFile(broken), image(activity, "blue", 300, 300, Color.BLUE));
        assertTrue(shownCollage(activity, 2).items.isEmpty());
    }

    /** Taps the bottom menu's entry at the given position. */
    static void menu(CollageFragment collage, int position) {
        RecyclerView menu = collage.binding.menuRecyclerView;
        settle(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static TabPagerAdapter sheetPages(FragmentActivity activity) {
        return (TabPagerAdapter) ((ViewPager) activity.findViewById(ResourceIds.id.collages_layout_view_pager)).getAdapter();
    }

    @Test
    public void menuEntriesOpenTheirSheets() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        // layout (layouts, ratio, margins), background (colours, gradients, patterns, blur), stickers, filters
        int[][] sheets = {{0, 6, 3}, {1, 4, 4}, {2, 8, 14}, {4, 5, 9}};
        for (int[] sheet : sheets) {
            menu(collage, sheet[0]);
            settle(() -> collage.layoutSheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                    && sheetPages(activity[0]) != null && sheetPages(activity[0]).kind == sheet[1]);
            assertEquals(sheet[2], sheetPages(activity[0]).getCount());
            activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
            settle(() -> collage.layoutSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /** The sheet's page at the given tab, shown, once its item at position is laid out. */
    static RecyclerView page(FragmentActivity activity, int tab, int position) {
        ViewPager pager = activity.findViewById(ResourceIds.id.collages_layout_view_pager);
        pager.setCurrentItem(tab, false);
        RecyclerView[] page = new RecyclerView[1];
        settle(() -> {
            Object source = sheetPages(activity).source;
            RecyclerView[] pages = source instanceof LayoutTabPagesHolder ? ((LayoutTabPagesHolder) source).tabPages
                    : source instanceof ToolTabPagesHolder ? ((ToolTabPagesHolder) source).tabPages
                    : source instanceof StickerCatalog ? ((StickerCatalog) source).stickerViews
                    : source instanceof OpacityTabPagesHolder ? ((OpacityTabPagesHolder) source).tabPages
                    : source instanceof FrameEditTabPagesHolder ? ((FrameEditTabPagesHolder) source).tabPages
                    : ((FilterTabPagesHolder) source).tabPages;
            page[0] = pages[tab];
            if (page[0].findViewHolderForAdapterPosition(position) == null) {
                page[0].scrollToPosition(position);
            }
            return page[0].findViewHolderForAdapterPosition(position) != null;
        });
        return page[0];
    }

    /** Taps a list's item, scrolled to first. */
    static void click(RecyclerView list, int position) {
        settle(() -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void layoutRatioAndMargins() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 0);
        // another layout for three photos: the grid is rebuilt with the same photos
        Object photo = grid.pieces.get(0).drawable;
        grid.drawMode = 0;
        click(page(activity[0], 0, 1), 1);
        // the redraw once the new layout's animation time is over
        settle(() -> grid.drawMode == 5);
        assertEquals(1, collage.getLayoutIndex());
        assertEquals(3, grid.pieces.size());
        assertSame(photo, grid.pieces.get(0).drawable);
        assertEquals(EffectPreviewCache.createLayoutPreset(3).get(1).pieces, grid.currentLayout.pieces);
        // opened again after the choice, the sheet stands whole on screen, on its parent's bottom
        menu(collage, 0);
        View sheet = activity[0].findViewById(ResourceIds.id.collages_bottom_layout_sheet);
        assertEquals(((View) sheet.getParent()).getHeight(), sheet.getBottom());
        // the 16:9 ratio resizes the collage
        click(page(activity[0], 1, 10), 10);
        settle(() -> grid.getHeight() > 0 && Math.abs(grid.getWidth() / (float) grid.getHeight() - 16 / 9f) < 0.02f);
        // the sliders set the margin and the corners; reset restores them
        RecyclerView margins = page(activity[0], 2, 0);
        MarginViewHolder holder = (MarginViewHolder) margins.findViewHolderForAdapterPosition(0);
        holder.allSlider.setValue(20);
        holder.cornerSlider.setValue(30);
        assertEquals(20, grid.collagePadding, 0);
        assertEquals(30, grid.collageRadian, 0);
        holder.resetIcon.performClick();
        assertEquals(6, grid.collagePadding, 0);
        assertEquals(15, grid.collageRadian, 0);
    }

    @Test
    public void backgroundColourAndPattern() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 1);
        click(page(activity[0], 0, 2), 2);
        assertEquals(activity[0].getColor(ResourceIds.color.red_color_picker), ((ColorDrawable) grid.getBackground()).getColor());
        click(page(activity[0], 2, 1), 1);
        assertTrue(grid.getBackground() instanceof BitmapDrawable);
        assertEquals(1, grid.backgroundResourceMode);
    }

    @Test
    public void stickerWithOpacityAndHandle() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 2);
        RecyclerView stickers = page(activity[0], 0, 0);
        click(stickers, 0);
        settle(() -> grid.stickers.size() == 1 && sheetPages(activity[0]).kind == 7);
        StickerImage sticker = (StickerImage) grid.stickers.get(0);
        OpacityViewHolder opacity = (OpacityViewHolder) page(activity[0], 0, 0).findViewHolderForAdapterPosition(0);
        opacity.slider.setValue(100);
        assertEquals(100, sticker.drawable.getAlpha());
        opacity.resetIcon.performClick();
        assertEquals(255, sticker.drawable.getAlpha());
        // the sheet closes; dragging the zoom-and-rotate handle out from the centre doubles the sticker
        activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        settle(() -> grid.touchEnable);
        float[] corner = drawn(sticker, 1, 1);
        float[] center = drawn(sticker, 0.5f, 0.5f);
        float scale = MatrixUtils.scaleOf(sticker.drawMatrix);
        touch(grid, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        touch(grid, MotionEvent.ACTION_MOVE, 2 * corner[0] - center[0], 2 * corner[1] - center[1]);
        touch(grid, MotionEvent.ACTION_UP, 2 * corner[0] - center[0], 2 * corner[1] - center[1]);
        assertEquals(2 * scale, MatrixUtils.scaleOf(sticker.drawMatrix), 0.01f);
        assertSame(sticker, grid.handlingSticker);
    }

    /** A sticker from the sticker sheet on the grid, the handled one, once the sheet is closed. */
    static StickerImage handledSticker(FragmentActivity activity, CollageFragment collage) {
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 2);
        click(page(activity, 0, 0), 0);
        settle(() -> grid.stickers.size() == 1 && sheetPages(activity).kind == 7);
        activity.findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        settle(() -> grid.touchEnable);
        return (StickerImage) grid.stickers.get(0);
    }

    /** The sticker's point at (x, y) of its size, as drawn. */
    static float[] drawn(StickerImage sticker, float x, float y) {
        float[] point = {sticker.getWidth() * x, sticker.getHeight() * y};
        sticker.drawMatrix.mapPoints(point);
        return point;
    }

    @Test
    public void stickerDeleteHandleRemovesIt() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        float[] topLeft = drawn(handledSticker(activity[0], collage), 0, 0);
        touch(grid, MotionEvent.ACTION_DOWN, topLeft[0], topLeft[1]);
        touch(grid, MotionEvent.ACTION_UP, topLeft[0], topLeft[1]);
        assertTrue(grid.stickers.isEmpty());
        assertNull(grid.handlingSticker);
    }

    @Test
    public void stickerFlipHandleMirrorsIt() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        StickerImage sticker = handledSticker(activity[0], collage);
        float[] topRight = drawn(sticker, 1, 0);
        touch(grid, MotionEvent.ACTION_DOWN, topRight[0], topRight[1]);
        touch(grid, MotionEvent.ACTION_UP, topRight[0], topRight[1]);
        // mirrored about its centre: its left edge is drawn where its right edge was
        assertTrue(sticker.flipped);
        assertEquals(topRight[0], drawn(sticker, 0, 0)[0], 0.01f);
        assertEquals(topRight[1], drawn(sticker, 0, 0)[1], 0.01f);
        assertSame(sticker, grid.stickers.get(0));
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static <T extends Fragment> T dialog(FragmentActivity activity, String tag) {
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void tapPiece(CollageGridView grid, int index) {
        RectF area = grid.pieces.get(index).area.bounds();
        touch(grid, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY());
        touch(grid, MotionEvent.ACTION_UP, area.centerX(), area.centerY());
    }

    @Test
    public void textAddedRestyledAndEdited() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 3);
        TextInputDialog input = dialog(activity[0], "TextFragment");
        input.editText.setText("Hello");
        input.saveButton.performClick();
        settle(() -> grid.stickers.size() == 1 && sheetPages(activity[0]).kind == 9);
        LabelDrawable label = (LabelDrawable) grid.stickers.get(0);
        assertEquals("Hello", label.text);
        // lined up as the text dialog shows it (alignment 4, centred)
        assertEquals(Layout.Alignment.ALIGN_CENTER, label.layout.getAlignment());
        // font, colour and background from the text sheet
        click(page(activity[0], 0, 1), 1);
        assertEquals("lobster.ttf", label.style.font);
        assertEquals(1, label.layout.getLineCount());
        click(page(activity[0], 1, 3), 3);
        assertEquals(Color.parseColor("#B300C0"), label.textColor);
        click(page(activity[0], 2, 2), 2);
        assertTrue(label.hasBackground);
        assertEquals(Color.parseColor("#FE7E8D"), label.backgroundColor);
        // a tap on the label edits it: the old label goes, the new one comes
        activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        settle(() -> grid.touchEnable);
        float[] center = {label.getWidth() / 2f, label.getHeight() / 2f};
        label.drawMatrix.mapPoints(center);
        touch(grid, MotionEvent.ACTION_DOWN, center[0], center[1]);
        touch(grid, MotionEvent.ACTION_UP, center[0], center[1]);
        settle(() -> activity[0].getSupportFragmentManager().findFragmentByTag("TextFragment") != input);
        TextInputDialog edit = dialog(activity[0], "TextFragment");
        assertEquals("Hello", edit.editText.getText().toString());
        edit.editText.setText("Bye");
        edit.saveButton.performClick();
        settle(() -> grid.stickers.size() == 1 && grid.stickers.get(0) != label);
        assertEquals("Bye", ((LabelDrawable) grid.stickers.get(0)).text);
    }

    @Test
    public void filtersForAllAndForOnePiece() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 4);
        settle(() -> sheetPages(activity[0]) != null && sheetPages(activity[0]).kind == 5);
        click(page(activity[0], 2, 1), 1);
        settle(() -> grid.pieces.get(0).drawable != collage.pendingItems.get(0)
                && grid.pieces.get(2).drawable != collage.pendingItems.get(2));
        Object filtered = grid.pieces.get(1).drawable;
        // a piece's own filter: its tools, the filter dialog, a filter, apply
        activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        settle(() -> grid.touchEnable);
        tapPiece(grid, 1);
        assertEquals(View.VISIBLE, collage.binding.pieceToolsContainer.getVisibility());
        click(collage.binding.pieceToolsRecyclerView, 5);
        CollageFilterFragment filters = dialog(activity[0], "CollageFilterFragment");
        RecyclerView[] tabs = (RecyclerView[]) ((TabPagerAdapter) ((ViewPager) filters.requireView()
                .findViewById(ResourceIds.id.collages_layout_view_pager)).getAdapter()).source;
        settle(() -> tabs[0].findViewHolderForAdapterPosition(2) != null);
        click(tabs[0], 2);
        settle(() -> filters.previewImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) filters.previewImage.getDrawable()).getBitmap() == filters.cachedBitmap);
        filters.requireView().findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        assertTrue(grid.pieces.get(1).drawable != filtered);
        assertSame(filters.cachedBitmap, ((BitmapDrawable) grid.pieces.get(1).drawable).getBitmap());
    }

    @Test
    public void dialogsOpenWhenTheAppWasKilledCloseOnItsReturn() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        tapPiece(collage.binding.collageView, 1);
        click(collage.binding.pieceToolsRecyclerView, 5);
        dialog(activity[0], "CollageFilterFragment");
        FragmentActivity restored = AppStart.restoreAfterProcessDeath();
        settle(() -> true);
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("CollageFilterFragment"));
        // the text dialog
        AppStart.close();
        menu(collage(activity), 3);
        dialog(activity[0], "TextFragment");
        FragmentActivity again = AppStart.restoreAfterProcessDeath();
        settle(() -> true);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("TextFragment"));
    }

    static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void aPieceKeepsItsZoomWhenOneOfTwoFingersLifts() throws Exception {
        CollageGridView grid = collage(new FragmentActivity[1]).binding.collageView;
        ForegroundSetter piece = grid.pieces.get(0);
        float x = piece.area.bounds().centerX();
        float y = piece.area.bounds().centerY();
        // a drag, a second finger that spreads to twice the distance, that finger lifts, and the drag goes on
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        touch(grid, MotionEvent.ACTION_MOVE, x + 10, y);
        float scale = values(piece.matrix)[Matrix.MSCALE_X];
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        DetailsTest.touch2(grid, MotionEvent.ACTION_POINTER_DOWN | second, x + 10, y, x + 20, y);
        DetailsTest.touch2(grid, MotionEvent.ACTION_MOVE, x + 10, y, x + 30, y);
        DetailsTest.touch2(grid, MotionEvent.ACTION_POINTER_UP | second, x + 10, y, x + 30, y);
        touch(grid, MotionEvent.ACTION_MOVE, x + 15, y);
        assertEquals(2 * scale, values(piece.matrix)[Matrix.MSCALE_X], 0.01f);
        touch(grid, MotionEvent.ACTION_UP, x + 15, y);
    }

    @Test
    public void pieceToolsFlipRotateCropAndChange() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        RecyclerView tools = collage.binding.pieceToolsRecyclerView;
        // the piece that holds the portrait picture (3:4); the three pieces are tall
        int portrait = 0;
        while (grid.pieces.get(portrait).drawable.getBounds().height() <= grid.pieces.get(portrait).drawable.getBounds().width()) {
            portrait++;
        }
        tapPiece(grid, portrait);
        ForegroundSetter piece = grid.selectedPiece;
        assertSame(grid.pieces.get(portrait), piece);
        // flip vertical, flip horizontal, rotate 90 degrees
        click(tools, 1);
        assertTrue(values(piece.matrix)[Matrix.MSCALE_Y] < 0 && values(piece.matrix)[Matrix.MSCALE_X] > 0);
        click(tools, 2);
        assertTrue(values(piece.matrix)[Matrix.MSCALE_X] < 0);
        click(tools, 3);
        assertEquals(90, Math.abs(piece.currentAngle()), 0.5f);
        // the turned picture still covers its piece
        piece.updateBounds();
        RectF covered = new RectF(piece.mappedBounds);
        covered.inset(-0.5f, -0.5f);
        assertTrue(covered.contains(piece.area.bounds()));
        // crop at 1:1: the square cut replaces the piece's picture
        click(tools, 4);
        CropDialogFragment crop = dialog(activity[0], "CollageCropFragment");
        RecyclerView ratios = crop.requireView().findViewById(ResourceIds.id.collages_crop_recycler_view);
        settle(() -> ratios.findViewHolderForAdapterPosition(1) != null && crop.cropView.getWidth() > 0);
        click(ratios, 1);
        settle(() -> true);
        crop.requireView().findViewById(ResourceIds.id.collages_crop_close_icon).performClick();
        settle(() -> !crop.isAdded());
        Bitmap cropped = ((BitmapDrawable) piece.drawable).getBitmap();
        assertEquals(cropped.getWidth(), cropped.getHeight(), 2);
        // change: the picker's image replaces the piece's picture
        click(tools, 0);
        settle(() -> true);
        pick(activity[0], image(activity[0], "white", 200, 100, Color.WHITE));
        settle(() -> ((BitmapDrawable) piece.drawable).getBitmap().getWidth() == 200);
        assertEquals(Color.WHITE, ((BitmapDrawable) piece.drawable).getBitmap().getPixel(10, 10));
        // close hides the tools
        collage.binding.pieceCloseImageView.performClick();
        assertEquals(View.GONE, collage.binding.pieceToolsContainer.getVisibility());
        assertEquals(null, grid.selectedPiece);
    }

    @Test
    public void saveWritesTheJpegAndShares() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        ContentResolver resolver = activity[0].getContentResolver();
        // the MediaStore is the device's: the test takes what is written to the rows the save inserts
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        for (int id = 1; id <= 20; id++) {
            shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), jpeg);
        }
        // a background colour and a text first, as the screenshot before the save shows
        menu(collage, 1);
        click(page(activity[0], 0, 9), 9);
        activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        menu(collage, 3);
        TextInputDialog input = dialog(activity[0], "TextFragment");
        input.editText.setText("Holiday");
        input.saveButton.performClick();
        settle(() -> collage.binding.collageView.stickers.size() == 1);
        activity[0].findViewById(ResourceIds.id.collages_layout_close_icon).performClick();
        settle(() -> collage.layoutSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
        AppStart.screenshot(activity[0], new File("target/collage-before-save.png"));
        collage.binding.navigationBar.nextButton.performClick();
        SaveDialogFragment save = dialog(activity[0], collage, "SaveDialog");
        save.requireView().findViewById(ResourceIds.id.ok_button_title).performClick();
        // the interstitial after the save is closed (settle), then ShareActivity starts with the saved Uri
        Intent[] share = new Intent[1];
        settle(() -> {
            share[0] = shadowOf(activity[0]).getNextStartedActivity();
            return share[0] != null && share[0].getComponent() != null
                    && ShareActivity.class.getName().equals(share[0].getComponent().getClassName());
        });
        ContentValues row = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/ixvetec", row.getAsString("relative_path"));
        assertEquals("image/jpeg", row.getAsString("mime_type"));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        assertEquals(1920, saved.getWidth());
        java.nio.file.Files.write(new File("target/collage-saved.jpg").toPath(), jpeg.toByteArray());
        assertTrue(((Uri) ShareActivity.shareData.data).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // the share screen opens on it
        ShareActivity shown = Robolectric.buildActivity(ShareActivity.class, share[0]).setup().get();
        assertTrue(shown.getWindow().getDecorView().isShown());
    }

    static <T extends Fragment> T dialog(FragmentActivity activity, Fragment host, String tag) {
        settle(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return (T) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void backClosesTheSheetThenAsksBeforeLeaving() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        menu(collage, 0);
        settle(() -> collage.layoutSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity[0].onBackPressed();
        settle(() -> collage.layoutSheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertSame(collage, shown(activity[0]));
        // no sheet open: the prevent-exit dialog; stay keeps the collage, leave goes home
        activity[0].onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(ResourceIds.id.prevent_stay_button).performClick();
        assertSame(collage, shown(activity[0]));
        activity[0].onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.id.prevent_exit_button).performClick();
        settle(() -> AppStart.homeShown(activity[0]));
    }

    @Test
    public void emptyTextAddsNoLabel() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        CollageFragment collage = collage(activity);
        CollageGridView grid = collage.binding.collageView;
        menu(collage, 3);
        TextInputDialog input = dialog(activity[0], "TextFragment");
        assertTrue(!grid.touchEnable);
        input.saveButton.performClick();
        settle(() -> !input.isAdded());
        assertEquals(0, grid.stickers.size());
        assertTrue(grid.touchEnable && grid.handlesVisible);
    }
}
