/*
 * Runs a photo sticker editor: it shows the chosen picture, lets the user place text, emoji and
 * picture stickers on a StickerView over it, and drives three bottom sheets for text, emoji and
 * sticker catalogs. onCreate loads the picture from the intent URI or from the static
 * sharedBitmap, wires the views and sizes the sheet banners, while onResume loads ads and shows or
 * hides the watermark from remote config. Text stickers follow a set cycle: addText creates a
 * placeholder sticker, showTextEditor lifts it to the top and opens TextEditorDialog, and the
 * dialog's callbacks then save, restyle, restore or remove it. offsetY carries the sticker's
 * original vertical position between those calls. Back presses close any open sheet before
 * leaving, and show PreventExitDialog instead of leaving while stickers exist.
 */
package com.ixvetec.collageeditor.screens.edit_photo.sticker.preview;

import app.collage.background.BackgroundSource;
import app.collage.background.DispatchRunnable;

import app.ads.RemoteConfig;

import app.layout.PostRunnable;

import app.network.EmojiInitializer;

import app.tasks.ActionTask;

import app.collage.ui.StickerPreviewState;
import app.collage.ui.DetailsFragment;
import app.collage.ui.ClickRouter;

import app.locale.Callback;
import app.locale.LanguageManager;

import app.base.BaseActivity;

import photo.sticker.ListenerSticker;
import photo.sticker.ViewInvalidator;
import photo.sticker.Sticker;
import photo.sticker.DrawableSticker;
import photo.sticker.TextSticker;
import photo.sticker.PreventExitDialog;

import app.collage.adapters.EmojiTabsSetup;
import app.collage.adapters.TabPagerAdapter;
import app.collage.adapters.StickerCatalog;
import app.collage.adapters.EmojiPackCatalog;
import app.collage.adapters.ActionClickListener;

import app.sticker.BottomSheetHideClickListener;
import app.sticker.StickerSaveHandler;
import app.sticker.WatermarkRemover;
import app.sticker.ShowDialogRunnable;
import app.sticker.StickerSuccessCallback;
import app.sticker.AdCallbackHandler;
import app.sticker.TextEditorListener;
import app.sticker.TextEditorDialog;

import app.collage.sticker.StickerAdapter;

import app.analytics.MultiAdapter;

import app.gesture.GestureHelper;

import app.storage.CacheStore;

import app.savedialog.SaveDialogFragment;

import debounce.Debouncer;

import app.edit.EditListener;

import app.toolbar.ToolbarActions;

import app.registry.ManifestRegistry;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.base.StateLayout;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;
import com.ixvetec.collageeditor.utils.RTLViewPager;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.NativeAdType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import photo.frames.collage.editor.R;

/**
 * As TextEditorListener it receives the editor dialog's results, and each of those callbacks acts
 * only on stickerView's current sticker, so the dialog holds no sticker of its own.
 */
public class StickerActivity extends BaseActivity implements TextEditorListener, ToolbarActions {

    public StickerActivity self;

    public ConstraintLayout bottomSheetLayout;
    public ConstraintLayout bottomSheetStickersLayout;
    public ConstraintLayout bottomSheetLayoutExpanded;

    public StickerView stickerView;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetBehavior stickersBehavior;
    public BottomSheetBehavior expandedBehavior;

    public RelativeLayout header;

    public ImageView closeSheetButton;
    public ImageView closeSheetStickersButton;

    public ActionTask actionTask = null;
    /**
     * Y translation of the text sticker saved by showTextEditor and put back by onDismissWithText;
     * null means no saved position, and onDismissWithText always resets it to null.
     */
    public Float offsetY = null;

    /**
     * Static, so a later instance started without an image URI reuses the last decoded picture;
     * onDestroy clears it.
     */
    public static Bitmap sharedBitmap;
    /**
     * Static like sharedBitmap and cleared together with it in onDestroy.
     */
    public static StickerPreviewState sharedListener;

    public AppCompatImageView previewImage;
    public AppCompatTextView saveButton;

    public Uri imageUri = null;
    public Frame frame = null;

    public TextView watermarkTitle;
    public FrameLayout bannerFrame;

    public ConstraintLayout containerTop;
    public ConstraintLayout stickerViewContainer;
    public ConstraintLayout watermarkLayout;

    public CacheStore cacheStore;

    /**
     * When true, onCreate hides the emoji and sticker entries so only text can be added.
     */
    public boolean onlyText = false;
    public boolean onlyEdit = false;

    public Callback callback = null;
    // A save waiting for the SAVE native ad (ClickRouter 4), run when the ad is in or after 3 s.
    public Callback pendingCallback = null;
    // Which interstitial follows a save (ActionTask 8); nothing turns them on.
    public boolean useIntervalAd = false;
    public boolean intervalAdRequested = false;
    public AdsService adsService;
    public RemoteConfig remoteConfig;

    public Debouncer debouncer;
    public EmojiInitializer emojiInitializer;
    public StateLayout stateLayout;
    public EmojiTabsSetup tabsSetup;

    // Lets other classes run the default back handling, bypassing this activity's override.
    public static void callSuperBackPressed(StickerActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Errors from the platform while fixing the orientation are ignored so the screen
            // still opens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        // Used by addText to drop taps that come too close together.
        debouncer = new Debouncer(300);
        emojiInitializer = new EmojiInitializer(this, false);
        self = this;

        setContentView(R.layout.activity_sticker);

        emojiInitializer.initialize();

        ImageView btnBack = findViewById(R.id.btn_back);
        if (btnBack != null) {
            // Mirrors the back arrow for right-to-left languages.
            btnBack.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);
        }

        cacheStore = new CacheStore(getResources());

        stickerView = findViewById(R.id.sticker_view);
        stateLayout = findViewById(R.id.state_layout);
        stickerViewContainer = findViewById(R.id.sticker_view_container);
        watermarkLayout = findViewById(R.id.watermark_layout);
        watermarkTitle = findViewById(R.id.watermark_title);
        bannerFrame = findViewById(R.id.banner_frame);
        containerTop = findViewById(R.id.container_top_constraint);
        header = findViewById(R.id.header);
        previewImage = findViewById(R.id.ivPreview);
        saveButton = findViewById(R.id.btn_save);
        closeSheetButton = findViewById(R.id.close_sheet_btn);
        closeSheetStickersButton = findViewById(R.id.close_sheet_btn_stickers);
        bottomSheetLayout = findViewById(R.id.bottom_sheet_layout);
        bottomSheetStickersLayout = findViewById(R.id.bottom_sheet_stickers_layout);
        tabsSetup = new EmojiTabsSetup();
        tabsSetup.setupTabs(this, this);
        bottomSheetLayoutExpanded = findViewById(R.id.bottom_sheet_layout_expanded);

        // All three sheets start collapsed and cannot be dragged, so they open and close only from
        // code: the add actions, close buttons, sticker selection and back presses.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setDraggable(false);

        expandedBehavior = BottomSheetBehavior.from(bottomSheetLayoutExpanded);
        expandedBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        expandedBehavior.setDraggable(false);

        stickersBehavior = BottomSheetBehavior.from(bottomSheetStickersLayout);
        stickersBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stickersBehavior.setDraggable(false);

        // At startup there is usually no current sticker yet, so this call normally returns before
        // changing any icons.
        updateStickerActions(true);

        stickerView.showInfo = false;
        stickerView.invalidate();

        stickerView.showFrame = true;
        stickerView.postInvalidate();

        Intent data = getIntent();

        imageUri = data.getParcelableExtra("image_uri_uey");
        frame = data.getParcelableExtra("frame_key");
        onlyText = data.getBooleanExtra("only_text_key", false);
        onlyEdit = data.getBooleanExtra("only_edit_key", false);

        if (imageUri != null) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(imageUri);
                // decodeStream returns null for data it cannot decode; the preview then stays
                // empty and sharedBitmap keeps its old value.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }

                if (bitmap != null) {
                    // Stored before fitting so that other code reading sharedBitmap gets the
                    // full-size picture, not the scaled view size.
                    sharedBitmap = bitmap;
                    fitBitmap(previewImage, bitmap);
                }
            } catch (Exception e) {
            }
        } else {
            // This reuse path sizes the view to the bitmap's raw pixel size and skips fitBitmap,
            // so a bitmap larger than the screen is laid out at full size.
            if (sharedBitmap != null) {
                previewImage.setImageBitmap(sharedBitmap);
                ViewGroup.LayoutParams params = previewImage.getLayoutParams();
                params.width = sharedBitmap.getWidth();
                params.height = sharedBitmap.getHeight();
                previewImage.setLayoutParams(params);
                previewImage.requestLayout();
            }
        }

        closeSheetButton.setOnClickListener(new BottomSheetHideClickListener(this, 0));
        closeSheetStickersButton.setOnClickListener(new BottomSheetHideClickListener(this, 1));
        stickerViewContainer.setOnClickListener(new BottomSheetHideClickListener(this, 2));
        stickerView.setHiddeIconsListener(new WatermarkRemover(this));
        stickerView.onStickerOperationListener = new StickerSuccessCallback(this);

        // One dialog instance is shared by the save button's router and the sticker view's save
        // listener.
        SaveDialogFragment saveStickerDialog = new SaveDialogFragment();
        saveButton.setText(LanguageManager.getLocalizedString(this, "save_title"));
        saveButton.setOnClickListener(new ClickRouter(4, this, saveStickerDialog));

        findViewById(R.id.back_layout).setOnClickListener(new BottomSheetHideClickListener(this, 3));

        TextView sticker_title = findViewById(R.id.sticker_edit_title);

        sticker_title.setText(LanguageManager.getLocalizedString(this, "add_text_title"));

        stickerView.setSaveListener(new StickerSaveHandler(this, saveStickerDialog));

        adsService.loadBanner(this, bannerFrame, 0, new AdCallbackHandler(this, 0, 2));

        // The banner frame's layout height is reused in two ways: as the top container's bottom
        // margin, so the editing area ends above the banner, and as the banner slot height in each
        // of the three sheets. With a height of 150 px, containerTop gets a 150 px bottom margin
        // and each sheet banner is 150 px tall.
        int bannerHeight = (int) bannerFrame.getLayoutParams().height;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) containerTop.getLayoutParams();
        layoutParams.bottomMargin = bannerHeight;
        containerTop.setLayoutParams(layoutParams);

        FrameLayout bannerFrameExpanded = bottomSheetLayoutExpanded.findViewById(R.id.banner_frame_stickers);

        ViewGroup.MarginLayoutParams expandedBanner = (ViewGroup.MarginLayoutParams) bannerFrameExpanded.getLayoutParams();
        expandedBanner.height = bannerHeight;
        bannerFrameExpanded.setLayoutParams(expandedBanner);

        FrameLayout bannerFrameEmoji = bottomSheetStickersLayout.findViewById(R.id.banner_frame_emoji);

        ViewGroup.MarginLayoutParams emojiBanner = (ViewGroup.MarginLayoutParams) bannerFrameEmoji.getLayoutParams();
        emojiBanner.height = bannerHeight;
        bannerFrameEmoji.setLayoutParams(emojiBanner);

        FrameLayout bannerFrameText = bottomSheetLayout.findViewById(R.id.banner_frame_text);

        ViewGroup.MarginLayoutParams textBanner = (ViewGroup.MarginLayoutParams) bannerFrameText.getLayoutParams();
        textBanner.height = bannerHeight;
        bannerFrameText.setLayoutParams(textBanner);

        TextView addTextLabel = findViewById(R.id.add_text_label);
        addTextLabel.setText(LanguageManager.getLocalizedString(this, "add_text_title"));

        TextView stickerLabel = findViewById(R.id.sticker_label);
        stickerLabel.setText(LanguageManager.getLocalizedString(this, "sticker_title"));

        TextView emojiLabel = findViewById(R.id.emoji_label);
        emojiLabel.setText(LanguageManager.getLocalizedString(this, "emoji_title"));

        // Text-only mode hides the emoji and sticker entry points.
        if (onlyText) {
            findViewById(R.id.emoji_ll).setVisibility(View.GONE);
            findViewById(R.id.sticker_ll).setVisibility(View.GONE);
        }

        if (stateLayout != null) {
            stateLayout.setRetryRequestListener(new StickerSuccessCallback(this));
        }
    }

    /**
     * Shows the invite dialog with the localized invite text. It returns without showing anything
     * once the fragment manager has saved its state, because showing a dialog after that point
     * throws.
     */
    public final void shareInvite() {
        FragmentManager fm = getSupportFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        ShowDialogRunnable runnable = new ShowDialogRunnable(LanguageManager.getLocalizedString(this, "invite_text") + "https://play.google.com/store/apps/details?id=photo.frames.collage.editor", fm, 0);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the dialog on the UI thread after the current message
        // finishes.
        handler.post(runnable);
    }

    /**
     * Rebuilds the three handle icons (delete, resize and edit) around the handled sticker.
     * textIcon picks the text-edit drawable for text stickers, or the crop drawable otherwise.
     */
    public final void updateStickerActions(boolean textIcon) {
        ListenerSticker icon = new ListenerSticker(ContextCompat.getDrawable(this, R.drawable.ic_sticker_delete), 0);
        icon.stickerTouchListener = new MultiAdapter(7);

        ListenerSticker resize = new ListenerSticker(ContextCompat.getDrawable(this, R.drawable.ic_resize_sticker), 3);
        resize.stickerTouchListener = new GestureHelper(7);

        // With no current sticker the icon list is left untouched.
        if (stickerView.getCurrentSticker() == null) return;

        ListenerSticker edit;

        if (textIcon) {
            edit = new ListenerSticker(ContextCompat.getDrawable(this, R.drawable.ic_edit_sticker_text), 1);
        } else {
            edit = new ListenerSticker(ContextCompat.getDrawable(this, R.drawable.crop_image), 1);
        }
        edit.stickerTouchListener = new EditListener(7);

        List<ListenerSticker> icons = Arrays.asList(icon, resize, edit);

        try {
            stickerView.icons.clear();

            // Falls back to the selected sticker so that a sticker selected but not yet handled
            // still gets icons.
            if (stickerView.handlingSticker == null && stickerView.selectedSticker != null) {
                stickerView.handlingSticker = stickerView.selectedSticker;
            }

            if (stickerView.handlingSticker != null) {
                // Icons are added only when a sticker is handled; otherwise the list stays cleared
                // and no handles are drawn.
                stickerView.icons.addAll(icons);
                Drawable background = stickerView.getContext().getDrawable(R.drawable.sticker_border_background);

                stickerView.handlingSticker.setDrawable(background);

                // Redraw is posted through runOnUiThread so the call also works off the main
                // thread.
                runOnUiThread(new ViewInvalidator(stickerView, 1));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests an interstitial for the given placement; the handler receives the placement and
     * mode 1.
     */
    public final void loadInterstitialAd(int placement) {
        adsService.loadInterstitial(this, placement, new AdCallbackHandler(this, placement, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume registers this screen, enables DetailsFragment, requests placement-0
        // interstitials and loads the SAVE native ad.
        ManifestRegistry.register("StickerActivity");

        DetailsFragment.enabled = true;

        loadInterstitialAd(0);

        adsService.setupNativeBannerAd(NativeAdType.SAVE, this, null, 0, true, false, new AdCallbackHandler(this, 0, 0));

        // The watermark flag is re-read from remote config on every resume, so a changed value
        // takes effect when the user returns to this screen.
        if (frame != null) {
            frame.setHasWatermark(remoteConfig.allowAction("watermark_enabled"));

            if (frame.hasWatermark()) {
                watermarkLayout.setVisibility(View.VISIBLE);
                WatermarkRemover removeWatermarkClick = new WatermarkRemover(this);
                watermarkTitle.setText(LanguageManager.getLocalizedString(this, "watermark_title"));
                watermarkLayout.setOnClickListener(new ClickRouter(3, this, removeWatermarkClick));

                // The shake animation starts on the main thread, which views require.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 9));
            } else {
                watermarkLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onStop() {
        try {
            // Stops the watermark animation started in onResume; any error is ignored so
            // super.onStop always runs.
            watermarkLayout.clearAnimation();
        } catch (Exception e) {

        }

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Clears the statics so a later instance started without an image URI finds no old bitmap,
        // and the static listener and ad service do not outlive this screen.
        sharedListener = null;
        SaveDialogFragment.adsService = null;
        sharedBitmap = null;
        super.onDestroy();
    }

    /**
     * Closes the topmost open layer first: the sticker catalog sheet, then the emoji sheet, then
     * the text sheet, which also clears the selection. Only when no sheet is expanded does it
     * leave or ask first.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (expandedBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                expandedBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (stickersBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                stickersBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                stickerView.clearSelection();
            } else {
                // With no stickers placed there is nothing to lose, so the default back handling
                // runs; otherwise PreventExitDialog asks first.
                if (stickerView.getStickerCount() == 0) {
                    super.onBackPressed();
                } else {
                    PreventExitDialog preventExitDialog = new PreventExitDialog(this);
                    preventExitDialog.show(new WatermarkRemover(this));
                }
            }
        } catch (Exception e) {
            // Errors are logged with the exception message under an onBackPressed tag instead of
            // crashing.
            MultiAdapter.getInstance().logToYandex("onBackPressed_error", e.getMessage(), "");
        }
    }

    /**
     * Scales the bitmap down to fit the screen, keeping its aspect ratio, and never scales it up;
     * a bitmap that already fits keeps its own size.
     */
    public final void fitBitmap(ImageView imageView, Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int newWidth = bitmap.getWidth();
        int newHeight = bitmap.getHeight();

        // Example: a 4000x3000 bitmap on a 1080x2340 screen gives a width ratio of 0.27 and a
        // height ratio of 0.78. The smaller ratio, 0.27, is used, so the view becomes 1080x810.
        if (newWidth > screenWidth || newHeight > screenHeight) {
            float widthRatio = (float) screenWidth / newWidth;
            float heightRatio = (float) screenHeight / newHeight;
            float ratio = Math.min(widthRatio, heightRatio);

            // Casting truncates, so a result can be up to one pixel smaller than the exact
            // product.
            newWidth = (int) (newWidth * ratio);
            newHeight = (int) (newHeight * ratio);
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = newWidth;
        params.height = newHeight;
        imageView.setLayoutParams(params);

        imageView.setImageBitmap(bitmap);
    }

    /**
     * Builds a fresh emoji catalog on each call and expands the emoji sheet with one icon tab per
     * pack.
     */
    public void addEmoji(View view) {
        stickerView.hideIcons();

        EmojiPackCatalog emojiPackCatalog = new EmojiPackCatalog();
        // A RecyclerView is created for every pack first, because the pager adapter gets this same
        // catalog and the loop below configures each list by index.
        for (int i = 0; i < emojiPackCatalog.packUrls.length; i++) {
            emojiPackCatalog.packViews[i] = new RecyclerView(this, null, R.style.VerticalRecyclerView);
        }

        RTLViewPager viewPager = findViewById(R.id.pager_emoji_stickers);
        TabLayout tabLayout = findViewById(R.id.tab_emoji_stickers);
        ImageView closeButton = findViewById(R.id.close_sheet_btn_stickers);
        FrameLayout bannerFrame = findViewById(R.id.banner_frame_emoji);

        tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);
        closeButton.setOnClickListener(new ActionClickListener(this, 1));
        // Linking the tabs to the pager before setting the adapter lets TabLayout rebuild its tabs
        // from the adapter, which the getTabAt calls below depend on.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new TabPagerAdapter(emojiPackCatalog, 2));
        viewPager.setRtlOriented(LanguageManager.isRtlLanguage());

        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < emojiPackCatalog.packUrls.length; i++) {
            // Each tab shows only the pack's preview icon; the delimiter and title are hidden.
            View tabView = inflater.inflate(R.layout.customtab, (ViewGroup) null);
            tabView.findViewById(R.id.icon).setBackgroundResource(emojiPackCatalog.previewIcons[i]);
            tabView.findViewById(R.id.delimiter).setVisibility(View.GONE);
            tabView.findViewById(R.id.title).setVisibility(View.GONE);

            tabLayout.getTabAt(i).setCustomView(tabView);

            // Two spans with horizontal orientation give two rows that scroll sideways.
            LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            emojiPackCatalog.packViews[i].setLayoutManager(layoutManager);
            emojiPackCatalog.packViews[i].setAdapter(new StickerAdapter(emojiPackCatalog.packUrls[i], this, this));
        }

        // The sheet is not expanded while it is still settling, so an animation already running is
        // not interrupted.
        if (stickersBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
            stickersBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Same steps as addEmoji, but for the sticker catalog sheet, which uses the reversed icon and
     * URL arrays in right-to-left languages.
     */
    public void openStickersDialog(View view) {
        stickerView.hideIcons();

        StickerCatalog stickerCatalog = new StickerCatalog();
        for (int i = 0; i < stickerCatalog.categoryUrls.length; i++) {
            stickerCatalog.categoryRecyclers[i] = new RecyclerView(this, null, R.style.VerticalRecyclerView);
        }

        RTLViewPager viewPager = findViewById(R.id.pager_emoji_expanded);
        TabLayout tabLayout = findViewById(R.id.tab_emoji_expanded);
        ImageView closeSheetButton = findViewById(R.id.close_btn_stickers);

        tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);
        closeSheetButton.setOnClickListener(new ActionClickListener(this, 0));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new TabPagerAdapter(stickerCatalog, 1));
        viewPager.setRtlOriented(LanguageManager.isRtlLanguage());

        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < stickerCatalog.categoryUrls.length; i++) {
            View tabView = inflater.inflate(R.layout.customtab, (ViewGroup) null);
            // In right-to-left languages the reversed arrays are used so the mirrored tab strip
            // shows the categories in matching order.
            tabView.findViewById(R.id.icon).setBackgroundResource(LanguageManager.isRtlLanguage() ? stickerCatalog.reversedCategoryIconIds[i] : stickerCatalog.categoryIconIds[i]);
            tabView.findViewById(R.id.delimiter).setVisibility(View.GONE);
            tabView.findViewById(R.id.title).setVisibility(View.GONE);

            tabLayout.getTabAt(i).setCustomView(tabView);

            LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            stickerCatalog.categoryRecyclers[i].setLayoutManager(layoutManager);
            stickerCatalog.categoryRecyclers[i].setAdapter(new StickerAdapter(LanguageManager.isRtlLanguage() ? stickerCatalog.reversedCategoryUrls[i] : stickerCatalog.categoryUrls[i], this, this));
        }

        // Expanded only when not settling, as in addEmoji.
        if (expandedBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
            expandedBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * A back key press while the text editor dialog is open closes that dialog and consumes the
     * event, so the sheets and exit logic in onBackPressed do not run. dismissAllowingStateLoss
     * avoids the exception a normal dismiss throws after the state is saved.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextEditorDialog.class.getName());

            if (fragment instanceof TextEditorDialog) {
                try {
                    ((TextEditorDialog) fragment).dismissAllowingStateLoss();
                } catch (Exception ignored) {

                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Same dialog check as dispatchKeyEvent, for back events that reach onKeyDown.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextEditorDialog.class.getName());

            if (fragment instanceof TextEditorDialog) {
                try {
                    ((TextEditorDialog) fragment).dismissAllowingStateLoss();
                } catch (Exception ignored) {

                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds a white, centred placeholder text sticker and opens the editor on it right away; taps
     * the debouncer rejects do nothing beyond hiding the icons.
     */
    public void addText(View view) {
        stickerView.hideIcons();

        if (debouncer.isClickAllowed()) {
            EmojiTabsSetup emojiTabsSetup = new EmojiTabsSetup();
            emojiTabsSetup.setupTabs(this, this);

            TextSticker textSticker = new TextSticker(this);
            // The placeholder string is checked again by showTextEditor, to empty the field, and
            // by onTextClosed, to remove an untouched sticker.
            textSticker.text = "tap_edit_title";
            textSticker.textPaint.setColor(Color.WHITE);
            textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            textSticker.resizeText(false);

            // Defer adding until the sticker view has been laid out.
            if (stickerView.isLaidOut()) {
                stickerView.addSticker(textSticker, this);
            } else {
                stickerView.post(new PostRunnable(stickerView, false, textSticker, this, 9));
            }
            showTextEditor(textSticker);
        }
    }

    @Override
    public final void applyTextStyle(int bgRes, int color, BackgroundSource type) {
    }

    @Override
    public final void applyColor(int color, BackgroundSource type) {
    }

    @Override
    public final void applyFont(String filePath, BackgroundSource type, TextPaint textPaint) {
    }

    /**
     * Applies edited text to the current text sticker, but only if the text holds at least one
     * non-whitespace code point. Null or blank input keeps the old text, though the sticker is
     * still made visible, resized and redrawn.
     */
    @Override
    public final void onTextSaved(String text) {
        Sticker sticker = stickerView.getCurrentSticker();

        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;

            if (text != null) {
                CharSequence charSequence = text;
                int textLength = charSequence.length();
                int index = 0;

                // Walks by code point so characters outside the basic plane are tested as one
                // character. Example: "  hi" stops at index 2 and is accepted, while "   " runs to
                // the end and is ignored.
                while (index < textLength) {
                    int codePoint = Character.codePointAt(charSequence, index);

                    if (!Character.isWhitespace(codePoint)) {
                        textSticker.text = text;
                        break;
                    }

                    index += Character.charCount(codePoint);
                }
            }

            stickerView.setStickerVisible(true, textSticker);
            textSticker.resizeText(false);
            stickerView.invalidate();
        }
    }

    /**
     * Handles the editor closing. Non-blank text is saved and the sticker restored. Blank text
     * removes the sticker only if it still holds addText's placeholder; any other case changes
     * nothing here.
     */
    @Override
    public final void onTextClosed(String text) {
        boolean shouldDismiss = false;

        if (text != null) {
            CharSequence charSequence = text;
            int textLength = charSequence.length();
            int index = 0;

            while (index < textLength) {
                int codePoint = Character.codePointAt(charSequence, index);

                if (!Character.isWhitespace(codePoint)) {
                    shouldDismiss = true;
                    break;
                }

                index += Character.charCount(codePoint);
            }
        }

        if (shouldDismiss) {
            onTextSaved(text);
            onDismissWithText();
        } else if (!(stickerView.getCurrentSticker() instanceof TextSticker)
                || !((TextSticker) stickerView.getCurrentSticker()).text.equals("tap_edit_title")) {

        } else {
            // The untouched placeholder from addText is removed so no unedited sticker remains,
            // and the header hidden by showTextEditor is shown again.
            stickerView.hideIcons();
            header.setAlpha(1);
            stickerView.remove(stickerView.getCurrentSticker());
        }
    }

    /**
     * Moves the current text sticker back to the y position saved in offsetY, restores full paint
     * opacity with a shadow, shows the handles and reopens the text sheet.
     */
    @Override
    public final void onDismissWithText() {
        Sticker sticker = stickerView.getCurrentSticker();

        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;

            if (offsetY != null) {
                Matrix matrix = textSticker.transformMatrix;
                float[] values = new float[9];
                matrix.getValues(values);
                float originalY = values[5];

                // Example: with a saved offsetY of 500 and the editing position at 100, the
                // sticker is translated by 400, back to 500.
                float newY = offsetY - originalY;
                matrix = new Matrix();
                matrix.setValues(values);
                matrix.postTranslate(0, newY);
                textSticker.setMatrix(matrix);

                Paint paint = textSticker.textPaint;
                paint.setAlpha(255);
                paint.setShadowLayer(3, 0, 0, Color.BLACK);

                // Called with true so the edit handle uses the text-edit icon.
                updateStickerActions(true);

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                header.setAlpha(1);

                stickerView.setStickerVisible(true, textSticker);
                stickerView.invalidate();
            }
        }

        // Reset on every path, so a second dismissal without a new showTextEditor leaves the
        // sticker where it is.
        offsetY = null;
    }

    /**
     * The given string is used as the key for cacheStore's typeface lookup, not as sticker text;
     * the sticker is then resized for the new font.
     */
    @Override
    public final void updateText(String text) {
        Sticker sticker = stickerView.getCurrentSticker();

        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            Typeface typeface = cacheStore.getTypeface(text);
            textSticker.textPaint.setTypeface(typeface);
            textSticker.resizeText(true);
            stickerView.invalidate();
        }
    }

    /**
     * Recolours the current text sticker's paint; other sticker types are ignored.
     */
    @Override
    public final void onStyleSelected(int color) {
        Sticker sticker = stickerView.getCurrentSticker();

        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            textSticker.textPaint.setColor(color);
            stickerView.invalidate();
        }
    }

    /**
     * Every sheet is hidden first, even when no drawable arrives, so picking from either catalog
     * always closes it.
     */
    @Override
    public final void onStickerSelected(Drawable drawable) {
        try {
            expandedBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            stickersBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } catch (Exception e) {
        }

        // A null drawable adds nothing.
        if (drawable == null) {
            return;
        }

        DrawableSticker drawableSticker = new DrawableSticker(drawable, this);

        // Defer adding until the sticker view has been laid out.
        if (stickerView.isLaidOut()) {
            stickerView.addSticker(drawableSticker, this);
        } else {
            stickerView.post(new PostRunnable(stickerView, false, drawableSticker, this, 9));
        }

        // Called with false so the edit handle shows the crop icon for picture stickers.
        updateStickerActions(false);
    }

    /**
     * Lifts the sticker to the top of the view, hides it and the header, then opens
     * TextEditorDialog with its text, size and colour. The sticker must be a TextSticker, because
     * the cast below fails otherwise.
     */
    public final void showTextEditor(Sticker sticker) {
        Matrix matrix = sticker.transformMatrix;
        float[] matrixValues = new float[9];

        TextSticker textSticker = (TextSticker) sticker;

        String stickerText = textSticker.text;
        matrix.getValues(matrixValues);
        // Saved so onDismissWithText can return the sticker to this height.
        offsetY = matrixValues[5];
        Matrix newMatrix = new Matrix();
        newMatrix.setValues(matrixValues);

        sticker.transformMatrix.getValues(sticker.matrixValues);
        double scaleFactorX = Math.pow(sticker.matrixValues[Matrix.MSCALE_X], 2);

        sticker.transformMatrix.getValues(sticker.matrixValues);
        double skewY = Math.pow(sticker.matrixValues[Matrix.MSKEW_Y], 2);

        // The scale is the length of the matrix's x column, which stays correct when the sticker
        // is rotated. Example: scaleX 0.6 and skewY 0.8 give sqrt(0.36 + 0.64) = 1.0. With a
        // height of 200 that gives halfHeight 100, and with offsetY 500 the translation is -400,
        // leaving y at 100.
        double scale = Math.sqrt(skewY + scaleFactorX);
        float halfHeight = (float) scale * sticker.getHeight() / 2.0F;

        // Moves the sticker so that it sits at the top while the editor is open.
        float yOffset = halfHeight - offsetY;

        newMatrix.postTranslate(0.0F, yOffset);
        sticker.setMatrix(newMatrix);

        // The sticker and header stay hidden while the editor is open; onDismissWithText and
        // onTextClosed show them again.
        sticker.setAlpha(0);
        header.setAlpha(0);

        stickerView.hideIcons();
        stickerView.setStickerVisible(false, sticker);
        stickerView.invalidate();

        // A sticker that still holds the placeholder (addText's "tap_edit_title") opens the editor
        // with an empty field rather than the placeholder.
        if ("tap_edit_title".equals(stickerText)) {
            stickerText = "";
        }

        Paint textPaint = textSticker.textPaint;
        float textSize = textPaint.getTextSize();
        int color = textPaint.getColor();

        // The dialog reports back through this activity's listener methods, and it gets the
        // current text, size and colour as arguments.
        TextEditorDialog textEditorDialog = new TextEditorDialog(0);
        textEditorDialog.confirmed = false;
        textEditorDialog.listener = this;

        Bundle args = new Bundle();
        args.putString("editor_text_arg", stickerText);
        args.putFloat("editor_text_size", textSize);
        args.putInt("editor_text_color", color);
        textEditorDialog.setArguments(args);

        // The class name is the tag the back key handlers use to find and dismiss this dialog.
        textEditorDialog.show(getSupportFragmentManager(), TextEditorDialog.class.getName());
    }

    /**
     * Runs the inherited back handling, skipping the sheet closing and exit confirmation of the
     * override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
